/*
 * Contract for a voucher-entry screen: it takes an add-voucher cart row and field validation
 * results, and exposes the typed code and a submit flag.
 */
package app.checkout6

import androidx.lifecycle.MutableLiveData
import app.result2.Result
import cartlist.CartItem
import validation2.Validatable

interface AddVoucherViewModel {
    val voucherCode: MutableLiveData<String>
    val submitEnabled: MutableLiveData<Boolean>
    val cartStateViewModel: CartStateViewModel

    fun addVoucher(addVoucherItem: CartItem.AddVoucherItem)
    fun onFieldResult(fieldResultInput: Result<Unit, List<Validatable<*>>>)
}
