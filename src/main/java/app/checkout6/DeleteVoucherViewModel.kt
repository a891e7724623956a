/*
 * Contract for an applied-voucher row: applyVoucher binds the item and deleteVoucher acts on it.
 */
package app.checkout6

import androidx.lifecycle.LiveData
import cartlist.CartItem

interface DeleteVoucherViewModel {
    fun applyVoucher(appliedVoucherItem: CartItem.AppliedVoucherItem)
    fun deleteVoucher()

    val canDelete: LiveData<Boolean>
    val voucherTitle: LiveData<String>
}
