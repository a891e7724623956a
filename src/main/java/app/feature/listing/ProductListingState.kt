/*
 * Gives a read-only LiveData view of one selected listing item, split into per-field streams such
 * as brand, name, images, pricing and wishlist data. setProductListItem is the interface's single
 * way to push a new item into all of those streams.
 */
package app.feature.listing

import androidx.lifecycle.LiveData
import app.models.Price
import app.product.card.ProductCard
import app.wishlist7.AddToWishlistDTO
import favourites.FavouriteItem
import listing2.ListItem

public interface ProductListingState {
  public val selectedItem: LiveData<ListItem.ListingItem>


  public val brand: LiveData<String?>

  public val name: LiveData<String?>

  public val imageUrls: LiveData<List<String>>

  public val imageUrl: LiveData<String?>

  public val deliveryInfo: LiveData<Price?>

  public val isSearchEnabled: LiveData<Boolean>


  public val priceInfo: LiveData<AddToWishlistDTO?>

  public val productCard: LiveData<ProductCard?>

  public val isVariant: LiveData<Boolean>

  public val favouriteItem: LiveData<FavouriteItem?>

  public fun setProductListItem(productListItem: ListItem.ListingItem)
}
