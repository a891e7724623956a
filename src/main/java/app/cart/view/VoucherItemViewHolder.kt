package app.cart.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cartlist.CartItem

/**
 * A custom [RecyclerView.ViewHolder] that represents a cart item.
 *
 * @param view: Inflated view for the item.
 */
abstract class VoucherItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Fills the row from an add voucher item; RecyclerView may rebind a recycled holder.
     */
    abstract fun bind(voucherItem: CartItem.AddVoucherItem)
}
