/*
 * Contract for wrapping an inflated view in a simple voucher item holder.
 */
package productlist

import android.view.View
import app.cart.view.SimpleVoucherItemViewHolder

interface WishlistHolderFactory {
    fun createHolder(view: View): SimpleVoucherItemViewHolder
}
