package app.cart.action

import app.cart.model.CartDomainModel
import app.cart.model.DeleteVoucherRequest
import app.result2.Result
import app.result2.WishlistError
import ud0.s_2

/**
 * Callers pass only the request; the implementation supplies authentication.
 */
interface DeleteVoucherUseCase {
    fun deleteVoucher(deleteVoucherRequest: DeleteVoucherRequest): s_2<Result<CartDomainModel, WishlistError>>
}
