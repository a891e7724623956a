package app.wishlist2

import android.view.View
import wishlist.ui.WishlistItemUi
import app.productdetail.ProductDetailRequest
import app.wishlist.viewholder.WishlistItemViewHolder
import com.revolutionbeauty.revolutionbeauty.R

internal class WishlistViewHolder(view: View, navigate: (ProductDetailRequest) -> Unit) :
    WishlistItemViewHolder(view, navigate) {

    override fun bind(uiWishlistItem: WishlistItemUi.WishlistUiItem) {
        // The listener is set after the base bind, so it replaces any click listener that bind put
        // on view_product.
        super.bind(uiWishlistItem)
        // A click on the product view acts as a click on the whole item
        binding?.root?.findViewById<View>(R.id.view_product)?.setOnClickListener {
            binding?.root?.findViewById<View>(R.id.item_wishlist_container)?.callOnClick()
        }
    }
}
