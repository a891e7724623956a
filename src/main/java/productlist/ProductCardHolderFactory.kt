/*
 * Contract for wrapping an inflated view in a voucher item holder.
 */
package productlist

import android.view.View
import app.cart.view.VoucherItemViewHolder

interface ProductCardHolderFactory {
    fun createHolder(view: View): VoucherItemViewHolder
}
