/*
 * Applies a voucher by forwarding the request with the current authentication to
 * CartRepository.addVoucher and returning its Single as is.
 */
package app.cart.action

import app.auth.GetAuthentication
import app.cart.model.AddVoucherRequest
import app.cart.model.CartDomainModel
import app.cart.model.StockStatus
import app.cart6.CartRepository
import app.result2.Result
import io.reactivex.Single

class AddVoucherUseCaseImpl(
    private val getAuthentication: GetAuthentication,
    private val cartRepository: CartRepository
) : AddVoucherUseCase {

    override fun addVoucher(addVoucherRequest: AddVoucherRequest): Single<Result<CartDomainModel, StockStatus>> {
        // Authentication is read eagerly at call time, and nothing is mapped, so StockStatus
        // failures reach the caller untouched.
        return cartRepository.addVoucher(getAuthentication(), addVoucherRequest)
    }
}
