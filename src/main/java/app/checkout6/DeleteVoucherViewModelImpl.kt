package app.checkout6

import androidx.lifecycle.MutableLiveData as j0_2
import cartlist.CartItem

class DeleteVoucherViewModelImpl(
    private val deleteVoucherAction: (CartItem.AppliedVoucherItem, Any?) -> Unit,
) : DeleteVoucherViewModel {
    val appliedVoucher = j0_2<CartItem.AppliedVoucherItem>()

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

    override val canDelete: j0_2<Boolean> = j0_2()

    override val voucherTitle: j0_2<String> = j0_2()
}
