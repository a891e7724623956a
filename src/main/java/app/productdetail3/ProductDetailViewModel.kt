/*
 * Keeps the state of one product detail screen as separate LiveData fields, all filled from a
 * single UiProductDetail by populate. Three injected mappers turn the detail into a FavouriteItem,
 * turn its review into a UiReview, and turn the detail plus a wishlist level into an
 * AddToWishlistDTO. Settings from settingsFactory are read twice: once at construction for the
 * favourites flag, and again on each populate for the wishlist level. Screens observe the
 * read-only ProductDetailViewState view, while sku can only be reached through this class.
 */
package app.productdetail3

import androidx.lifecycle.MutableLiveData
import app.core.mapper.ObjectMapper
import app.models.Price
import app.productdetail2.UiProductDetail
import app.wishlist.mapper.CartItemMapper
import app.wishlist.mapper.WishlistItemMapper
import app.wishlist.settings.WishlistComponentSettings
import app.wishlist.settings.settingsFactory
import app.wishlist7.AddToWishlistDTO
import favourites.FavouriteItem
import livedata2.setIfChanged
import productdetail.ProductDescription
import productdetail.Link
import productdetail.ProductReview as Review
import ui.review.UiReview

class ProductDetailViewModel(
        private val productDetailToFavouriteItemMapper: CartItemMapper,
        private val reviewToUiReviewMapper: ObjectMapper<UiReview?, Review?>,
        private val uiListingToAddToWishlistDTOMapper: WishlistItemMapper
) : ProductDetailViewState {
    override val productDetail: MutableLiveData<UiProductDetail?> = MutableLiveData()
    override val id: MutableLiveData<String> = MutableLiveData()
    override val brand: MutableLiveData<String?> = MutableLiveData()
    override val categories: MutableLiveData<List<String>> = MutableLiveData()
    /**
     * This is the only field with a starting value, so observers get false before populate runs;
     * the others emit nothing until they are set.
     */
    override val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    override val imageUrl: MutableLiveData<String?> = MutableLiveData()
    override val price: MutableLiveData<FavouriteItem> = MutableLiveData()
    override val description: MutableLiveData<String?> = MutableLiveData()
    override val name: MutableLiveData<String?> = MutableLiveData()
    override val imageUrls: MutableLiveData<List<String>> = MutableLiveData()
    override val availability: MutableLiveData<ProductDescription?> = MutableLiveData()
    val sku: MutableLiveData<String> = MutableLiveData()
    override val attributes: MutableLiveData<List<Link>> = MutableLiveData()
    override val reviewSummary: MutableLiveData<UiReview?> = MutableLiveData()
    override val promotion: MutableLiveData<Price?> = MutableLiveData()
    /**
     * Read once when the view model is built, so later settings changes do not reach it.
     */
    override val isFavouritesEnabled: MutableLiveData<Boolean> = MutableLiveData(
        settingsFactory.invoke().isWishlistV3Enabled
    )
    override val wishlistItem = MutableLiveData<AddToWishlistDTO>()

    override fun populate(productDetail: UiProductDetail) {
        this.productDetail.setIfChanged(productDetail)
        id.setIfChanged(productDetail.id)
        brand.setIfChanged(productDetail.listingId)
        categories.setIfChanged(productDetail.images)
        // True exactly when the detail carries a videoUrl; the next line passes the same URL to
        // imageUrl.
        isLoading.setIfChanged(if (productDetail.videoUrl == null) false else true)
        imageUrl.setIfChanged(productDetail.videoUrl)
        price.setIfChanged(productDetailToFavouriteItemMapper.map(productDetail))
        description.setIfChanged(productDetail.brand)
        name.setIfChanged(productDetail.name)
        imageUrls.setIfChanged(productDetail.images)
        availability.setIfChanged(productDetail.description)
        sku.setIfChanged(productDetail.webUrl)
        attributes.setIfChanged(productDetail.links)
        reviewSummary.setIfChanged(this.reviewToUiReviewMapper.map(productDetail.review))
        promotion.setIfChanged(productDetail.pricing)
        // Assigned through value instead of setIfChanged, so observers get a newly mapped DTO on
        // every call; wishlistLevel is fetched from settings at this point.
        wishlistItem.value = uiListingToAddToWishlistDTOMapper.map(
                productDetail,
                wishlistLevel = settingsFactory.invoke().wishlistLevel)

    }
}
