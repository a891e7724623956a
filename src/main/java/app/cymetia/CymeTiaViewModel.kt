package app.cymetia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import app.base.BaseViewModel
import app.bookmark.CymeTiaBookmark
import app.feature.listing.ProductListingState
import app.feature.listing.SearchListing
import app.product.model.OptionItem
import app.product.model.SearchType
import app.product.model.SortType
import app.result2.Result
import app.search.BookmarkSwipeSource
import app.search.SearchResultSource
import app.wishlist.presentation.MainAddToWishlistViewModel
import app.wishlist5.ObserveWishlistedItemIds
import app.wishlistids.WishlistItemIds
import listing2.ListItem
import se0.a_2

/**
 * Listing calls not overridden here go straight to productListViewModel.
 */
class CymeTiaViewModel(
    private val productListViewModel: SearchListing,
    private val currentListingViewModel: ProductListingState,
    private val mainAddToWishlistViewModel: MainAddToWishlistViewModel,
    private val getCymeTiaBookmark: SearchResultSource,
    private val saveCymeTiaBookmark: BookmarkSwipeSource,
    observeWishlistItemsIds: ObserveWishlistedItemIds
) : BaseViewModel(), CymeTiaContract, SearchListing by productListViewModel {

    override val wishlistDialogVisible: MutableLiveData<Boolean> = MutableLiveData()
    override val loadingVisible: MutableLiveData<Boolean> = MutableLiveData()
    private var currentOffset = 0
    /**
     * Kept current by the subscription below and read whenever pagedItems filters a page.
     */
    private var wishlistItemIds = listOf<WishlistItemIds>()

    init {
        a_2.a(observeWishlistItemsIds().subscribe { wishlistItemIds = it }, disposables)
    }

    // Only listing items that are not already in the wishlist are shown
    override val pagedItems: LiveData<PagingData<ListItem.ListingItem>> =
        Transformations.map(productListViewModel.productPages) { pagingData: PagingData<ListItem> ->
            pagingData
                .filter { item ->
                    item is ListItem.ListingItem &&
                        item.addToWishlistDTO?.wishlistItemIds !in wishlistItemIds
                }
                .map {
                    // This cast cannot fail because the filter above keeps only ListingItem.
                    it as ListItem.ListingItem
                }
        }

    override val currentListing = currentListingViewModel

    /**
     * The item is stored before the dialog opens, so the dialog sees the chosen product.
     */
    override fun addToWishlist(item: ListItem.ListingItem) {
        currentListing.setProductListItem(item)
        wishlistDialogVisible.value = true
    }

    override val mainAddToWishlist = mainAddToWishlistViewModel

    /**
     * Saves the position just past the swiped item. For example, a page loaded at 20 with offset 4
     * stores 25.
     */
    override fun saveSwipeBookmark(offset: Int) {

        // The bookmark is keyed by the hash of the current search type
        a_2.a(
            saveCymeTiaBookmark.search(
                CymeTiaBookmark(
                    currentOffset + offset + 1,
                    (searchType.value?.hashCode() ?: 0).toString()
                )
            )
                .subscribe(),
            disposables
        )
    }

    override fun showLoading() {
        loadingVisible.value = true
    }

    /**
     * Records the offset so that later swipe bookmarks are measured from this page start.
     */
    private fun loadListingPage(
        offset: Int,
        searchType: SearchType,
        sortType: SortType,
        selectedFilters: List<OptionItem>,
        customData: Any?
    ) {
        currentOffset = offset
        productListViewModel.loadProductList2(
            searchType,
            sortType,
            selectedFilters,
            offset,
            customData
        )

    }

    /**
     * With skipListing null, the saved bookmark for this search type is used. Otherwise
     * skipListing is stored as the new bookmark and used directly.
     */
    override fun loadProductList2(
        searchType: SearchType,
        sortType: SortType,
        selectedFilters: List<OptionItem>,
        skipListing: Int?,
        customData: Any?
    ) {
        // The loading indicator is cleared before any load starts.
        loadingVisible.value = false
        if (skipListing == null) {
            a_2.a(
                getCymeTiaBookmark.search(searchType.hashCode().toString())
                    .subscribe { result: Result<Int> ->
                        if (result is Result.Success) {
                            currentOffset = result.value
                            loadListingPage(
                                result.value,
                                searchType,
                                sortType,
                                selectedFilters,
                                customData
                            )
                        }
                    },
                disposables
            )
        } else {
            // The key must match the hashCode string used by saveSwipeBookmark, so that reads find
            // the same bookmark.
            currentOffset = skipListing

            a_2.a(
                saveCymeTiaBookmark.search(
                    CymeTiaBookmark(
                        skipListing,
                        searchType.hashCode().toString()
                    )
                ).subscribe(),
                disposables
            )

            loadListingPage(skipListing, searchType, sortType, selectedFilters, customData)
        }
    }

    override fun addToWishlistFromListing() {
        (currentListing.priceInfo.value)?.let {
            mainAddToWishlist.addToWishlist(it.wishlistItemIds, it.title, it.priceToPay ?: 0F)
        }
    }

    override fun hideWishlistDialog() {
        wishlistDialogVisible.value = false
    }
}
