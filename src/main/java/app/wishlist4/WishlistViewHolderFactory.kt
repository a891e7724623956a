/*
 * Creates the view holder for the wishlist clear-all row. It builds a BindingItemFactory for the
 * wishlistClearAll layout with the injected view model factory and the viewModel binding id, then
 * lets that factory build the holder.
 */
package app.wishlist4

import android.view.ViewGroup
import app.list.ItemViewHolder
import app.list.ItemViewModelFactory
import app.list.ViewHolderFactory
import app.listing.BindingItemFactory
import resources.LayoutResources
import resources.ViewIds
import productlist.ProductListItem

class WishlistViewHolderFactory(private val viewModelFactory: ItemViewModelFactory<ProductListItem.WishlistItemModel>) :
    ViewHolderFactory<ProductListItem.WishlistItemModel>() {
    override fun createViewHolder(parent: ViewGroup): ItemViewHolder<ProductListItem.WishlistItemModel> {
        // A new BindingItemFactory is built on every call instead of being kept in a field.
        val binder =
            BindingItemFactory(
                itemViewModelFactory = viewModelFactory,
                layoutId = LayoutResources.wishlistClearAll,
                useAlias = true,
                viewModelBindingId = ViewIds.viewModel
            )
        return binder.createViewHolder(parent)
    }
}
