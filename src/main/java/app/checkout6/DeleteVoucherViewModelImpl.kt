package app.checkout6

import androidx.lifecycle.MutableLiveData
import cartlist.CartItem

class DeleteVoucherViewModelImpl(
    private val deleteVoucherAction: (CartItem.AppliedVoucherItem, Any?) -> Unit,
) : DeleteVoucherViewModel {
    val appliedVoucher = MutableLiveData<CartItem.AppliedVoucherItem>()

    @Volatile
    private var latestVoucher: CartItem.AppliedVoucherItem? = null

    override fun deleteVoucher() {
        // Does nothing before applyVoucher has stored an item; the action always receives null as
        // its second argument.
        latestVoucher?.let { deleteVoucherAction.invoke(it, null) }
    }

    override fun applyVoucher(appliedVoucherItem: CartItem.AppliedVoucherItem) {
        // deleteVoucher reads the item stored here, so this item becomes the one it passes on.
        latestVoucher = appliedVoucherItem
        appliedVoucher.postValue(appliedVoucherItem)
        canDelete.postValue(appliedVoucherItem.isDeletable)
        voucherTitle.postValue(appliedVoucherItem.title)
    }

    override val canDelete: MutableLiveData<Boolean> = MutableLiveData()

    override val voucherTitle: MutableLiveData<String> = MutableLiveData()
}
