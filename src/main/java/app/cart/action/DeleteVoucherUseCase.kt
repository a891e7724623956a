/*
 * Contract for removing a voucher; success returns the updated CartDomainModel, failure a
 * WishlistError.
 */
package app.cart.action

import app.cart.model.CartDomainModel
import app.cart.model.DeleteVoucherRequest
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

interface DeleteVoucherUseCase {
    fun deleteVoucher(deleteVoucherRequest: DeleteVoucherRequest): Single<Result<CartDomainModel, WishlistError>>
}
