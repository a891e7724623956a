package app.cymetia

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import app.feature.listing.ProductListingState
import app.feature.listing.SearchListing
import app.wishlist.presentation.MainAddToWishlistViewModel
import listing2.ListItem

/**
 * Swipe-to-like screen state, layered on the regular search listing.
 */
interface CymeTiaContract : SearchListing {

    val pagedItems: LiveData<PagingData<ListItem.ListingItem>>
    val currentListing: ProductListingState
    val mainAddToWishlist: MainAddToWishlistViewModel
    val wishlistDialogVisible: LiveData<Boolean>
    val loadingVisible: LiveData<Boolean>
    fun addToWishlist(item: ListItem.ListingItem)
    /**
     * offset is relative to the page start currently loaded.
     */
    fun saveSwipeBookmark(offset: Int)
    fun showLoading()
    fun addToWishlistFromListing()
    fun hideWishlistDialog()

    // Read by the layout's binding (CymeTiaBinding).
    val productListing: ProductListingState
    /** True while the confirm of an add to the wishlist shows. */
    fun observeShowAddWishlist(): LiveData<Boolean>
    /** True while the first page loads. */
    fun observeShowProducts(): LiveData<Boolean>
    /** True when the search has no listings. */
    fun hasDataLoaded(): LiveData<Boolean>
    /** True once the last card is swiped. */
    fun observeIsLoading(): LiveData<Boolean>
    fun observeErrorState(): LiveData<Boolean>
}
