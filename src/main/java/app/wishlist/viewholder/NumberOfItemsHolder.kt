package app.wishlist.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import model.WishlistItemUi

/**
 * Base for holders bound to the wishlist item count.
 */
internal abstract class NumberOfItemsHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(numberOfItems: WishlistItemUi.WishlistUiCount)
}
