/*
 * Removes a voucher by handing the request and the current authentication to
 * CartRepository.deleteVoucher and returning its Single without mapping.
 */
package app.cart.action

import app.auth.GetAuthentication
import app.cart.model.CartDomainModel
import app.cart.model.DeleteVoucherRequest
import app.cart6.CartRepository
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

class DeleteVoucherUseCaseImpl(
    private val getAuthentication: GetAuthentication,
    private val cartRepository: CartRepository
) : DeleteVoucherUseCase {
    override fun deleteVoucher(deleteVoucherRequest: DeleteVoucherRequest): Single<Result<CartDomainModel, WishlistError>> {
        // Authentication is fetched when deleteVoucher is called, before any subscription, so the
        // request is tied to the user signed in at that moment.
        return cartRepository.deleteVoucher(getAuthentication(), deleteVoucherRequest)
    }
}
