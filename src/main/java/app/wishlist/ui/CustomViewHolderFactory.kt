/*
 * Contract for making holders for custom wishlist items.
 */
package app.wishlist.ui

import android.view.ViewGroup
import app.wishlist.viewholder.CustomItemHolder

interface CustomViewHolderFactory {
    fun createViewHolder(parent: ViewGroup, viewType: Int): CustomItemHolder
}
