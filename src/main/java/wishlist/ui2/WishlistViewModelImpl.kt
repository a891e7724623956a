/*
 * Drives the wishlist screen by subscribing to RxJava use cases and posting their results into
 * LiveData. loadWishlist feeds a pagination holder and a paging holder. A mediator pairs the two,
 * together with selection changes, into ui paging data. Add, remove and delete each raise loading
 * first. On failure they post the error and clear loading, and on success they report to the
 * tracker. The paging list reports back through onLoadStateChanged, which sets the loading, retry
 * and empty flags.
 */
package wishlist.ui2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.toLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.rxjava2.cachedIn
import app.base.BaseViewModel
import app.core.mapper.ObjectMapper
import app.result2.Result
import app.result2.WishlistError
import app.wishlist5.AddToWishlist
import app.wishlist5.DeleteWishlist
import app.wishlist5.GetWishlist
import app.wishlist5.RefreshWishlistItemIds
import app.wishlist5.RemoveFromWishlist
import app.wishlist5.WishlistChangeBus
import wishlist.domain.DomainPagination
import wishlist.domain.DomainWishlistItem
import wishlist.domain.DomainWishlistVariant
import app.wishlist.models.WishlistChange
import app.wishlist.domain.WishlistDomainItem
import app.wishlist.domain.WishlistDomainMapped
import app.wishlist.models.WishlistItemIds
import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import livedata.SingleEventLiveData
import product.selection.SelectionStore
import app.tracking.WishlistV3Tracker
import wishlist.mapper2.WishlistPagingMapper
import wishlist.ui.WishlistItemUi
import wishlist.ui.WishlistItemUi.WishlistUiItem

internal class WishlistViewModelImpl(
    private val getWishlist: GetWishlist,
    private val domainToUiWishlistMapper: WishlistPagingMapper,
    private val selectionHandler: SelectionStore<DomainWishlistVariant>,
    private val deleteWishlistUseCase: DeleteWishlist,
    private val removeFromWishlist: RemoveFromWishlist,
    private val addToWishlist: AddToWishlist,
    private val wishlistViewModelToGetWishlistRequestMapper: ObjectMapper<WishlistDomainItem, WishlistViewModel>,
    private val wishlistViewModelToDeleteWishlistRequestMapper: ObjectMapper<WishlistDomainMapped, WishlistViewModel>,
    observeWishlistHasChanged: WishlistChangeBus,
    private val refreshWishlistItemsIdsUseCase: RefreshWishlistItemIds,
    private val wishlistV3Tracker: WishlistV3Tracker
) : BaseViewModel(), WishlistViewModel {

    /**
     * Success only tracks the add and leaves loading as it is. Failure posts the error and clears
     * loading.
     */
    private fun handleAddResult(
        result: Result<Unit, WishlistError>,
        wishlistItemIds: WishlistItemIds,
        name: String,
        priceToPay: Float
    ) {
        when (result) {
            is Result.Success -> {
                wishlistV3Tracker.trackAddToWishlist(wishlistItemIds, name, priceToPay)
            }
            is Result.Failure -> {
                this.actionResults.postValue(result.error)
                this.loading.postValue(false)
            }
        }
    }

    /**
     * Success posts the removed ids and tracks the removal under the item's name. Failure posts
     * the error and clears loading.
     */
    private fun handleRemoveResult(
        result: Result<Unit, WishlistError>,
        wishlistItemIds: WishlistItemIds,
        name: String
    ) = when (result) {
        is Result.Success -> {
            this.removedItemIds.postValue(wishlistItemIds)
            wishlistV3Tracker.trackRemoveFromWishlist(wishlistItemIds, name)
        }
        is Result.Failure -> {
            this.actionResults.postValue(result.error)
            this.loading.postValue(false)
        }
    }

    /**
     * Set to true at the start of loadWishlist. Within this class it changes only through
     * setRefreshing.
     */
    private var isRefreshing = false

    // Both sources must exist before the paged results are built from them
    private val listingPagingData: MutableLiveData<PagingData<DomainWishlistItem>> =
        MutableLiveData()

    /**
     * Latest pagination from the load stream, given to the mapper alongside the paging data. It
     * can still be null when the first paging data arrives.
     */
    private val productListData: MutableLiveData<DomainPagination> = MutableLiveData()

    /**
     * This is built during construction, so the two holders it observes must be declared above it.
     * Otherwise addSource would receive fields that are not yet initialised.
     */
    private val pagedResults: LiveData<PagingData<WishlistItemUi>> = this.buildPagedLiveData()

    private val emptyState: MutableLiveData<Boolean> = MutableLiveData()

    private val loading: MutableLiveData<Boolean> = MutableLiveData()

    private val retryable: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Posted with the item count on every wishlist update. Because it is typed Any, observers can
     * use only the fact that it emitted, unless they cast.
     */
    val refreshTrigger: MutableLiveData<Any> = MutableLiveData()

    private val actionResults: SingleEventLiveData<WishlistError> = SingleEventLiveData()

    private val removedItemIds: SingleEventLiveData<WishlistItemIds> = SingleEventLiveData()

    private val wishlistChanges: SingleEventLiveData<WishlistChange> = SingleEventLiveData()

    init {
        // This subscription lasts for the whole life of the view model and reposts each bus
        // change. It can post safely because wishlistChanges is declared above this block.
        observeWishlistHasChanged.invoke()
            .subscribe {
                wishlistChanges.postValue(it)
            }
            .addTo(disposables)
    }

    private fun handleDeleteResult(result: Result<Unit, WishlistError>) = when (result) {
        is Result.Success -> wishlistV3Tracker.clear()
        is Result.Failure -> {
            this.actionResults.postValue(result.error)
            this.loading.postValue(false)
        }
    }

    /**
     * Each update feeds the mediator through productListData and also emits the item count on
     * refreshTrigger.
     */
    private fun handleWishlistUpdate(pagination: DomainPagination) {
        this.productListData.postValue(pagination)
        refreshTrigger.postValue(pagination.numberOfItems)
    }

    private fun publishPagingData(pagingData: PagingData<DomainWishlistItem>) {
        // postValue lets the Rx callback deliver from any thread. The mediator then pairs the
        // value with the latest pagination.
        this.listingPagingData.postValue(pagingData)
    }

    fun setRefreshing(value: Boolean) {
        this.isRefreshing = value
    }

    /**
     * Without paging data the result is an empty PagingData, even when pagination is known. For
     * example, if pagination arrives first the pair is (null, p), and the list stays empty until
     * paging data comes.
     */
    private fun combinePagingData(
        pagingData: PagingData<DomainWishlistItem>?, pagination: DomainPagination?
    ): PagingData<WishlistItemUi> =
        pagingData?.let { domainToUiWishlistMapper.map(it, pagination, selectionHandler) }
            ?: PagingData.empty()

    /**
     * Each of the three sources re-emits the current pair, so a selection change remaps the ui
     * items without reloading. Only the latest selection is kept under backpressure. cachedIn on
     * viewModelScope lets new collectors share the mapped paging data instead of restarting it.
     */
    private fun buildPagedLiveData(): LiveData<PagingData<WishlistItemUi>> {
        val mediator =
            MediatorLiveData<Pair<PagingData<DomainWishlistItem>?, DomainPagination?>>().apply {
                addSource(listingPagingData) {
                    value = it to productListData.value
                }
                addSource(productListData) {
                    value = listingPagingData.value to it
                }
                addSource(selectionHandler.observeSelections()
                    .toFlowable(BackpressureStrategy.LATEST).toLiveData()) {
                    value = listingPagingData.value to productListData.value
                }
            }
        return mediator.map { combinePagingData(it.first, it.second) }.cachedIn(viewModelScope)
    }

    override fun refreshItemIds() {
        // The completion result is ignored. The subscription is kept only so that it is disposed
        // with the view model.
        refreshWishlistItemsIdsUseCase.invoke().subscribe().addTo(disposables)
    }

    /**
     * Registered inside disposables, so disposing the view model also ends every load
     * subscription. Calling clear on this inner set leaves it usable for the next load.
     */
    private val loadDisposables: CompositeDisposable =
        CompositeDisposable().also { disposables.add(it) }

    /**
     * Refreshing and loading are set before subscribing. The inner paging and pagination streams
     * are held in loadDisposables, which is cleared on each load and ends with the view model. Item ids are refreshed right
     * after subscribing, without waiting for the list.
     */
    override fun loadWishlist() {
        setRefreshing(true)
        loading.postValue(true)
        // This drops the previous load's outer and inner subscriptions before the new load starts,
        // so a superseded load stops feeding the holders.
        loadDisposables.clear()
        getWishlist.get(wishlistViewModelToGetWishlistRequestMapper.map(this))
            .subscribe { result ->
                loadDisposables.addAll(
                    result.pagination.subscribe { handleWishlistUpdate(it) },
                    result.items.cachedIn(viewModelScope)
                        .subscribe { publishPagingData(it) }
                )
            }.addTo(loadDisposables)
        refreshItemIds()
    }

    override fun getRemovedItemIds(): SingleEventLiveData<WishlistItemIds> {
        return removedItemIds
    }

    override fun getWishlistChanges(): SingleEventLiveData<WishlistChange> {
        return wishlistChanges
    }

    override fun getLoading(): MutableLiveData<Boolean> {
        return loading
    }

    override fun getPagedResults(): LiveData<PagingData<WishlistItemUi>> {
        return pagedResults
    }

    override fun isRefreshing(): Boolean {
        return isRefreshing
    }

    override fun getEmptyState(): MutableLiveData<Boolean> {
        return emptyState
    }

    override fun getActionResults(): SingleEventLiveData<WishlistError> {
        return actionResults
    }

    override fun getSelectionHandler(): SelectionStore<DomainWishlistVariant> {
        return selectionHandler
    }

    /**
     * As with add and remove, loading is raised first and only a failure clears it here. Success
     * clears the tracker.
     */
    override fun deleteWishlist() {
        this.loading.postValue(true)
        this.deleteWishlistUseCase.invoke(this.wishlistViewModelToDeleteWishlistRequestMapper.map(this)).subscribe {
            handleDeleteResult(it)
        }.addTo(disposables)
    }

    override fun addItem(wishlistItemIds: WishlistItemIds, name: String, priceToPay: Float) {
        loading.postValue(true)
        addToWishlist.invoke(wishlistItemIds).subscribe {
            handleAddResult(it, wishlistItemIds, name, priceToPay)
        }.addTo(disposables)
    }

    override fun isRetryable(): MutableLiveData<Boolean> {
        return retryable
    }

    override fun removeItem(wishlistItemIds: WishlistItemIds, name: String) {
        this.loading.postValue(true)
        this.removeFromWishlist.invoke(wishlistItemIds)
            .subscribe { handleRemoveResult(it, wishlistItemIds, name) }.addTo(disposables)
    }

    /**
     * Loading and retry come only from the refresh state: loading while refresh is Loading,
     * retryable when it is Error. Empty means no WishlistUiItem is among the items. A list holding
     * only other WishlistItemUi kinds, such as a count entry, still counts as empty.
     */
    override fun onLoadStateChanged(loadStates: CombinedLoadStates, items: List<WishlistItemUi>) {
        this.loading.postValue(loadStates.refresh is LoadState.Loading)
        this.retryable.postValue(loadStates.refresh is LoadState.Error)
        this.emptyState.postValue(items.filterIsInstance<WishlistUiItem>().isEmpty())
    }
}
