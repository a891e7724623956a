/*
 * Holds one applied voucher and deletes it through an injected action. applyVoucher stores the
 * item and posts its deletable flag and title. deleteVoucher passes the stored item with a null
 * second argument, and does nothing before any voucher is applied.
 */
package app.checkout6

import androidx.lifecycle.MutableLiveData
import cartlist.CartItem

class DeleteVoucherViewModelImpl(
    private val deleteVoucherAction: (CartItem.AppliedVoucherItem, Any?) -> Unit,
) : DeleteVoucherViewModel {
    @Volatile
    private var appliedVoucher: CartItem.AppliedVoucherItem? = null

    override fun deleteVoucher() {
        appliedVoucher?.let { deleteVoucherAction.invoke(it, null) }
    }

    override fun applyVoucher(appliedVoucherItem: CartItem.AppliedVoucherItem) {
        // deleteVoucher reads the item stored here, so this item becomes the one it passes on.
        appliedVoucher = appliedVoucherItem
        canDelete.postValue(appliedVoucherItem.isDeletable)
        voucherTitle.postValue(appliedVoucherItem.title)
    }

    override val canDelete: MutableLiveData<Boolean> = MutableLiveData()

    override val voucherTitle: MutableLiveData<String> = MutableLiveData()
}
