/*
 * Creates clear-all item view models for wishlist rows. Each new ClearAllViewModelImpl gets the
 * same clearAllAction callback that was passed to the constructor.
 */
package app.wishlist4

import app.list.ItemViewModel
import app.list.ItemViewModelFactory
import wishlistitem.ClearAllViewModelImpl
import productlist.ProductListItem

class ClearAllViewModelFactoryProvider(private val clearAllAction: () -> Unit) :
    ItemViewModelFactory<ProductListItem.WishlistItemModel> {
    override fun createItemViewModel(): ItemViewModel<ProductListItem.WishlistItemModel> {
        return ClearAllViewModelImpl(clearAllAction)
    }
}
