/*
 * Holds voucher-entry state. addVoucher posts the incoming row and its submit flag, and a
 * successful field validation hands the current code to the shared cart state view model.
 */
package app.checkout6

import androidx.lifecycle.MutableLiveData
import app.result2.Result
import cartlist.CartItem
import validation2.Validatable

class AddVoucherViewModelImpl(
    override val cartStateViewModel: CartStateViewModel,
) : AddVoucherViewModel {
    val voucherItem = MutableLiveData<CartItem.AddVoucherItem>()

    override val submitEnabled: MutableLiveData<Boolean> = MutableLiveData()
    override val voucherCode: MutableLiveData<String> = MutableLiveData()

    override fun addVoucher(addVoucherItem: CartItem.AddVoucherItem) {
        // postValue delivers on the main thread later, so observers may see the new item only
        // after this call returns.
        voucherItem.postValue(addVoucherItem)
        submitEnabled.postValue(addVoucherItem.isSubmitEnabled)
    }

    // Submits the trimmed voucher code once the field validated successfully.
    override fun onFieldResult(fieldResultInput: Result<Unit, List<Validatable<*>>>) {
        // Failed validation results are ignored, and so is a code that was never set.
        if (fieldResultInput is Result.Success) {
            voucherCode.value?.trim()?.let {
                cartStateViewModel.showMessage(it, null)
            }
        }
    }
}
