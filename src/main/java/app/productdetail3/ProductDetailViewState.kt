/*
 * Read-only contract for a product detail screen: each field is a LiveData a view can observe, and
 * populate is the single method that writes them from a UiProductDetail.
 */
package app.productdetail3

import androidx.lifecycle.LiveData
import app.models.Price
import app.productdetail2.UiProductDetail
import app.wishlist7.AddToWishlistDTO
import favourites.FavouriteItem
import productdetail.ProductDescription
import productdetail.Link
import ui.review.UiReview

interface ProductDetailViewState {

    val productDetail: LiveData<UiProductDetail?>
    val id: LiveData<String>
    val brand: LiveData<String?>
    val categories: LiveData<List<String>>
    val isLoading: LiveData<Boolean>
    val imageUrl: LiveData<String?>
    val price: LiveData<FavouriteItem>
    val description: LiveData<String?>
    val name: LiveData<String?>
    val imageUrls: LiveData<List<String>>
    val availability: LiveData<ProductDescription?>
    val attributes: LiveData<List<Link>>
    val reviewSummary: LiveData<UiReview?>
    val promotion: LiveData<Price?>
    val isFavouritesEnabled: LiveData<Boolean>
    val wishlistItem: LiveData<AddToWishlistDTO>

    /**
     * Callers hand over the whole detail at once; individual fields have no setters through this
     * interface.
     */
    fun populate(productDetail: UiProductDetail)
}
