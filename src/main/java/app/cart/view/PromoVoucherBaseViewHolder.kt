package app.cart.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cartlist.CartItem

/**
 * A custom [RecyclerView.ViewHolder] that represents a voucher in the cart
 *
 * @param view: Inflated view for the item.
 */
abstract class PromoVoucherBaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Fills the row from a voucher title item; RecyclerView may rebind a recycled holder.
     */
    abstract fun bind(voucherItem: CartItem.VoucherTitleItem)

}
