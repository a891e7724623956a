/*
 * Maps the wishlist screen's products LiveData into list items: one leading WishlistItemModel
 * built from the count, then one ProductItem per product, so 3 products give 4 items.
 */
package app.wishlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.rewards.Product
import productlist.ProductListItem
import wishlistitem.WishlistScreenViewModel

fun WishlistScreenViewModel.toProductsLiveData(): LiveData<List<ProductListItem>> = items.map { products ->
    products.toProductItems()
}

private fun List<Product>.toProductItems(): List<ProductListItem> = listOf(ProductListItem.WishlistItemModel(size))
    .plus(map(ProductListItem::ProductItem))
    .toList()
