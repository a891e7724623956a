/*
 * Builds the list item holders for a page list. Each method inflates a layout into the parent and
 * pairs it with a new item view model. All three give the holder the same ListViewTypes.item type.
 * Header and row holders take view models from the two injected factories, and the loading holder
 * gets a plain ItemViewModelBase.
 */
package ip

import android.view.ViewGroup
import app.application.LayoutIds
import app.application.ListViewTypes
import listing.ProductListItemPresenter
import listing.ProductListItemViewModel
import javax.inject.Inject
import nt.ViewHolderFactory
import app.image.markAsButtonForAccessibility
import content.ContentCard
import app.list.ItemViewHolder
import app.list.ItemViewModelBase

internal class PageListViewHolderFactory @Inject constructor(
    private val pageHeaderViewModelFactory: ProductListItemViewModel,
    private val pageRowViewModelFactory: ProductListItemPresenter
) : ViewHolderFactory() {
    override fun createHeaderViewHolder(parent: ViewGroup): ItemViewHolder<ContentCard> {
        return inflate(parent, LayoutIds.pageRowItem).also {
            // Only the header view is marked as a button for accessibility; row and loading views
            // are left unmarked.
            it.markAsButtonForAccessibility()
        }.let {
            ItemViewHolder(it, ListViewTypes.item, pageRowViewModelFactory.createItemViewModel())
        }
    }

    override fun createRowViewHolder(parent: ViewGroup): ItemViewHolder<ContentCard> {
        return ItemViewHolder(inflate(parent, LayoutIds.pageHeaderItem), ListViewTypes.item, pageHeaderViewModelFactory.createItemViewModel())
    }

    override fun createLoadingViewHolder(parent: ViewGroup): ItemViewHolder<ContentCard> {
        return ItemViewHolder(inflate(parent, LayoutIds.pageLoadingItem), ListViewTypes.item, ItemViewModelBase())
    }
}
