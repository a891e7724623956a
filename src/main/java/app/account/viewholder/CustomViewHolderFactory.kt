package app.account.viewholder

import android.view.ViewGroup

interface CustomViewHolderFactory {
    /**
     * Creates the row for a custom item; viewType is the item's own itemType.
     */
    fun createViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder
}
