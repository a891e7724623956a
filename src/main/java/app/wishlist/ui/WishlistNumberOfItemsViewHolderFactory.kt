/*
 * Contract for wrapping a view in a number-of-items holder.
 */
package app.wishlist.ui

import android.view.View
import app.wishlist.viewholder.NumberOfItemsHolder

interface WishlistNumberOfItemsViewHolderFactory {
    fun createViewHolder(view: View): NumberOfItemsHolder
}
