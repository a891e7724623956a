package app.viewholders

import android.view.ViewGroup
import app.list.ItemViewHolder
import content.ContentCard

/**
 * Builds the rows of a content card list: headers, separators and items.
 */
abstract class ViewHolderFactory : app.list.ViewHolderFactory<ContentCard>() {

    abstract fun createHeaderViewHolder(parent: ViewGroup): ItemViewHolder<ContentCard>

    abstract fun createSeparatorViewHolder(parent: ViewGroup): ItemViewHolder<ContentCard>

    abstract fun createItemViewHolder(parent: ViewGroup): ItemViewHolder<ContentCard>

    override fun createViewHolder(parent: ViewGroup): ItemViewHolder<ContentCard> = createItemViewHolder(parent)
}
