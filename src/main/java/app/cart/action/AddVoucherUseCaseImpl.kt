package app.cart.action

import app.auth.GetAuthentication
import app.cart.model.AddVoucherRequest
import app.cart.model.CartDomainModel
import app.cart.model.StockStatus
import app.cart6.CartRepository
import app.result2.Result
import ud0.s_2

class AddVoucherUseCaseImpl(
    private val getAuthentication: GetAuthentication,
    private val cartRepository: CartRepository
) : AddVoucherUseCase {

    /**
     * Authentication is fetched on each call and passed positionally, before the request.
     */
    override fun addVoucher(addVoucherRequest: AddVoucherRequest): s_2<Result<CartDomainModel, StockStatus>> {
        return cartRepository.addVoucher(getAuthentication(), addVoucherRequest)
    }
}
