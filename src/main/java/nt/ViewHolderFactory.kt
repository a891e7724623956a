package nt

import android.view.ViewGroup
import app.list.ItemViewHolder
import content.ContentCard

/**
 * Builds the rows of a modular page list, one kind of holder per row kind: a page (header), a
 * page row, and the loading row. A list shows each of its pages as a page (header) holder.
 */
abstract class ViewHolderFactory : app.list.ViewHolderFactory<ContentCard>() {

    abstract fun createHeaderViewHolder(parent: ViewGroup): ItemViewHolder<ContentCard>

    abstract fun createRowViewHolder(parent: ViewGroup): ItemViewHolder<ContentCard>

    abstract fun createLoadingViewHolder(parent: ViewGroup): ItemViewHolder<ContentCard>

    override fun createViewHolder(parent: ViewGroup): ItemViewHolder<ContentCard> = createHeaderViewHolder(parent)
}
