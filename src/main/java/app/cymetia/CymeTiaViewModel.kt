/*
 * Drives a swipe-through deck of listing cards that leaves out items already in the wishlist and
 * resumes where the user stopped. Every load goes through loadProductList. It either reads a
 * bookmark offset saved for the search or saves the offset it is given, then asks the wrapped
 * SearchListing for pages from that offset. The view's card callbacks record the visible card's
 * index, move the bookmark past each swiped card, and open or perform the wishlist add for the
 * current card. Paging load states set the loading, error and empty flags that the layout
 * observes.
 */
package app.cymetia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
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
import app.result2.WishlistError
import app.search.BookmarkSwipeSource
import app.search.SearchResultSource
import app.wishlist.presentation.MainAddToWishlistViewModel
import app.wishlist5.ObserveWishlistedItemIds
import app.wishlist.models.WishlistItemIds
import io.reactivex.android.schedulers.AndroidSchedulers
import listing2.ListItem

/**
 * Other SearchListing members go straight to productListViewModel. loadProductList is overridden
 * here, so every caller of it gets the bookmark handling.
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
    /**
     * Listing offset at which the loaded page starts; swipe bookmarks are counted from it.
     */
    private var currentOffset = 0
    /**
     * Latest wishlisted ids from the subscription in init. The pagedItems filter reads whatever
     * list is held at the moment it runs.
     */
    private var wishlistItemIds = listOf<WishlistItemIds>()

    init {
        disposables.add(observeWishlistItemsIds().subscribe { wishlistItemIds = it })
    }

    // Only listing items that are not already in the wishlist are shown
    override val pagedItems: LiveData<PagingData<ListItem.ListingItem>> =
        productListViewModel.productPages.map { pagingData: PagingData<ListItem> ->
            pagingData
                .filter { item ->
                    item is ListItem.ListingItem &&
                        item.addToWishlistDTO?.wishlistItemIds !in wishlistItemIds
                }
                .map {
                    // This cast cannot fail, because the filter above kept only ListingItem
                    // entries. Items with no addToWishlistDTO pass the filter, since null is never
                    // in the id list.
                    it as ListItem.ListingItem
                }
        }

    override val currentListing = currentListingViewModel

    /**
     * The item is stored first so that the dialog opened next reads it as the current listing.
     */
    override fun addToWishlist(item: ListItem.ListingItem) {
        currentListing.setProductListItem(item)
        wishlistDialogVisible.value = true
    }

    override val mainAddToWishlist = mainAddToWishlistViewModel

    /**
     * Stores the absolute offset just past the swiped card. With a page loaded from offset 20 and
     * card index 3, the bookmark is 24. When no search type is set, the key is "0".
     */
    override fun saveSwipeBookmark(offset: Int) {

        // The bookmark is keyed by the hash of the current search type
        disposables.add(
            saveCymeTiaBookmark.search(
                CymeTiaBookmark(
                    currentOffset + offset + 1,
                    (getSearchType().value?.hashCode() ?: 0).toString()
                )
            )
                .subscribe())
    }

    override fun showLoading() {
        loadingVisible.value = true
    }

    /**
     * Calls productListViewModel directly instead of loadProductList, which would run the bookmark
     * logic here again.
     */
    private fun loadListingPage(
        offset: Int,
        searchType: SearchType,
        sortType: SortType,
        selectedFilters: List<OptionItem>,
        customData: Any?
    ) {
        currentOffset = offset
        productListViewModel.loadProductList(
            searchType,
            sortType,
            selectedFilters,
            offset,
            customData
        )

    }

    /**
     * When skipListing is null, the start offset is read from the bookmark saved under this search
     * type's hash; a read that is not a Success loads nothing. When skipListing has a value, that
     * offset is saved as the new bookmark and loaded at once.
     */
    override fun loadProductList(
        searchType: SearchType,
        sortType: SortType,
        selectedFilters: List<OptionItem>,
        skipListing: Int?,
        customData: Any?
    ) {
        // Clears the pagination spinner that showLoading set, before each new load.
        loadingVisible.value = false
        if (skipListing == null) {
            disposables.add(
                getCymeTiaBookmark.search(searchType.hashCode().toString())
                    // The bookmark is read on the io scheduler; the listing loads on the main thread.
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { result: Result<Int, WishlistError> ->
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
                    })
        } else {
            currentOffset = skipListing

            disposables.add(
                saveCymeTiaBookmark.search(
                    CymeTiaBookmark(
                        skipListing,
                        searchType.hashCode().toString()
                    )
                ).subscribe())

            loadListingPage(skipListing, searchType, sortType, selectedFilters, customData)
        }
    }

    override fun addToWishlistFromListing() {
        (currentListing.priceInfo.value)?.let {
            // Nothing happens while the price info is null, and a missing price is sent as 0.
            mainAddToWishlist.addToWishlist(it.wishlistItemIds, it.title, it.priceToPay ?: 0F)
        }
    }

    override fun hideWishlistDialog() {
        wishlistDialogVisible.value = false
    }

    // The swipe-to-like screen (PoqCymeTiaView) and its layout (CymeTiaBinding).

    private val firstPageLoading = MutableLiveData<Boolean>()
    private val emptyContent = MutableLiveData<Boolean>()
    /**
     * Starts false and is reset by each search, so the end state of a finished deck does not carry
     * into the next one.
     */
    private val endOfList = MutableLiveData(false)
    private val error = MutableLiveData<Boolean>()
    /**
     * Index, within the loaded page, of the card shown last. onCardAppeared must run before
     * onCardDisappeared for the bookmark to point past the right card.
     */
    private var cardIndex = 0

    /** The cards: the search's listings that are not in the wishlist. */
    val cardsPagingData: LiveData<PagingData<ListItem.ListingItem>> get() = pagedItems

    /** All the search's listings, for the cards' offsets in the loaded page. */
    val productListPagingData: LiveData<PagingData<ListItem>> get() = productListViewModel.productPages

    /** The card swiped last. */
    val currentCard: ProductListingState get() = currentListing

    override val productListing: ProductListingState get() = currentListing

    /** Deals the cards of searchType from page (a listing offset), or from the saved bookmark. */
    fun search(searchType: SearchType, page: Int? = null) {
        endOfList.value = false
        loadProductList(searchType, skipListing = page)
    }

    /** index: the card's offset among the loaded page's listings. */
    fun onCardAppeared(index: Int) {
        cardIndex = index
    }

    /** A card was swiped away: it is the current card, and the bookmark moves past it. */
    fun onCardDisappeared(item: ListItem.ListingItem) {
        currentListing.setProductListItem(item)
        saveSwipeBookmark(cardIndex)
    }

    fun onCardLiked() = addToWishlistFromListing()

    fun onPaginationCardAppeared() = showLoading()

    fun onLastCardDisappeared() {
        endOfList.value = true
    }

    fun onLoadStatesChanged(loadStates: CombinedLoadStates, items: List<ListItem.ListingItem>) {
        bindProducts(loadStates, items)
        // Only the refresh state drives these flags, so appends show neither the first-page
        // spinner nor the error. Empty is reported only after refresh finishes with no items.
        firstPageLoading.value = loadStates.refresh is LoadState.Loading
        error.value = loadStates.refresh is LoadState.Error
        emptyContent.value = loadStates.refresh is LoadState.NotLoading && items.isEmpty()
    }

    override fun observeShowAddWishlist(): LiveData<Boolean> = wishlistDialogVisible

    override fun observeShowProducts(): LiveData<Boolean> = firstPageLoading

    override fun hasDataLoaded(): LiveData<Boolean> = emptyContent

    override fun observeIsLoading(): LiveData<Boolean> = endOfList

    override fun observeErrorState(): LiveData<Boolean> = error
}
