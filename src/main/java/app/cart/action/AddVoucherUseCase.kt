/*
 * Contract for applying a voucher; success yields the updated CartDomainModel, and failure is
 * reported as a StockStatus.
 */
package app.cart.action

import app.cart.model.AddVoucherRequest
import app.cart.model.CartDomainModel
import app.cart.model.StockStatus
import app.result2.Result
import io.reactivex.Single

interface AddVoucherUseCase {
    fun addVoucher(addVoucherRequest: AddVoucherRequest): Single<Result<CartDomainModel, StockStatus>>
}
