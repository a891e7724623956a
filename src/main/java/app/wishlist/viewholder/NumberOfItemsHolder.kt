/*
 * Base RecyclerView holder whose subclasses show a wishlist item count passed to bind.
 */
package app.wishlist.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import wishlist.ui.WishlistItemUi

abstract class NumberOfItemsHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(numberOfItems: WishlistItemUi.WishlistUiCount)
}
