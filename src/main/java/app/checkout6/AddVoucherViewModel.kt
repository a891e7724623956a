package app.checkout6

import androidx.lifecycle.MutableLiveData as j0_2
import app.result2.Result
import cartlist.CartItem
import validation2.Validatable

/**
 * Holds voucher entry state; submitting depends on the validation result passed to onFieldResult.
 */
interface AddVoucherViewModel {
    val voucherCode: j0_2<String>
    val submitEnabled: j0_2<Boolean>
    val cartStateViewModel: CartStateViewModel

    fun addVoucher(addVoucherItem: CartItem.AddVoucherItem)
    fun onFieldResult(fieldResultInput: Result<Unit, List<Validatable<*>>>)
}
