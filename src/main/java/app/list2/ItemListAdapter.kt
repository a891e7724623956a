/*
 * Shows content cards in a list by mapping each card's pageType to a header, separator or item
 * view type. It then asks the view holder factory for a holder of that type.
 */
package app.list2

import android.view.ViewGroup
import app.list.ItemViewHolder
import app.list.ReactiveListAdapter
import app.viewholders.ViewHolderFactory
import content.ContentCard
import javax.inject.Inject

class ItemListAdapter @Inject constructor(
    private val viewHolderFactory: ViewHolderFactory
) : ReactiveListAdapter<ContentCard>(
    viewHolderFactory
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<ContentCard> =
        when (viewType) {
            VIEW_TYPE_HEADER -> viewHolderFactory.createHeaderViewHolder(parent)
            VIEW_TYPE_SEPARATOR -> viewHolderFactory.createSeparatorViewHolder(parent)
            else -> viewHolderFactory.createItemViewHolder(parent)
        }

    /**
     * Any pageType other than "separator" or "header" becomes an item row, which the else branch
     * in onCreateViewHolder also builds.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItems()[position].pageType) {
            "separator" -> VIEW_TYPE_SEPARATOR
            "header" -> VIEW_TYPE_HEADER
            else -> VIEW_TYPE_ITEM
        }

    companion object {
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_ITEM = 2
        private const val VIEW_TYPE_SEPARATOR = 3
    }
}
