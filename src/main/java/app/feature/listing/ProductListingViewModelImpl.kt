/*
 * Drives a paged product listing. loadProductList turns search type, sort and filters into a
 * request, runs the use case and subscribes to its two streams: paged listings and listing
 * metadata. A MediatorLiveData built in init pairs the latest value of each stream and maps them
 * into the PagingData exposed as productPages. bindProducts feeds adapter load states back into
 * three Boolean LiveData.
 */
package app.feature.listing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.rxjava2.cachedIn
import app.base.BaseViewModel
import app.feature.product.ProductListDataFactory
import app.feature.product.ProductListPagedMapper
import app.product.model.OptionItem
import app.product.model.ProductListData
import app.product.model.ProductListing
import app.product.model.SearchType
import app.product.model.SortType
import app.productlist3.ProductListUseCase
import listing2.ListItem

public class ProductListingViewModelImpl public constructor(
  private val getProductList: ProductListUseCase,
  private val domainToProductListItemMapper: ProductListPagedMapper,
  private val parametersToGetProductListRequestMapper: ProductListDataFactory,
) : ProductListViewModel() {
  private val _searchType: MutableLiveData<SearchType> = MutableLiveData<SearchType>()

  public val listingPagingData: MutableLiveData<PagingData<ProductListing>> =
      MutableLiveData<PagingData<ProductListing>>()

  private val _productListData: MutableLiveData<ProductListData> = MutableLiveData<ProductListData>()

  private val _listingData: LiveData<PagingData<ListItem>>

  private val _loadingData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

  private val _noResultsData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

  private val _emptyData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

  private val _sortType: MutableLiveData<SortType> = MutableLiveData<SortType>()

  private val _selectedFilters: MutableLiveData<List<OptionItem>> = MutableLiveData<List<OptionItem>>()

  private val _productListFilters: MutableLiveData<List<OptionItem>> =
      MutableLiveData<List<OptionItem>>()

  private val _filters: MutableLiveData<List<OptionItem>> = MutableLiveData<List<OptionItem>>()

  public val _productListDataHolder: MutableLiveData<Any> = MutableLiveData<Any>()

  /**
   * Set to true by loadProductList and cleared only through setLoading. hasMore returns it
   * directly.
   */
  private var loading: Boolean = false

  public override fun getSearchType(): MutableLiveData<SearchType> = this._searchType

  public override val productPages: LiveData<PagingData<ListItem>>
    get() = this._listingData

  public override val isFavorite: MutableLiveData<Boolean>
    get() = this._loadingData

  public override val hasResults: MutableLiveData<Boolean>
    get() = this._noResultsData

  public override val isLoading: MutableLiveData<Boolean>
    get() = this._emptyData

  public override fun getSortType(): MutableLiveData<SortType> = this._sortType

  public override val filters: MutableLiveData<List<OptionItem>>
    get() = this._selectedFilters

  public val filters2: MutableLiveData<List<OptionItem>>
    get() = this._productListFilters

  public override val appliedFilters: MutableLiveData<List<OptionItem>>
    get() = this._filters

  /**
   * A change of search type posts null to the selected filters so that the next metadata reseeds
   * them. disposables is cleared on every call, which drops the subscriptions from the previous
   * load.
   */
  private fun updateSearchType(searchType: SearchType) {
    if (searchType != this._searchType.value) {
      this._selectedFilters.postValue(null)
    }
    this._searchType.postValue(searchType)
    disposables.clear()
  }

  private fun setListingPagingData(value: PagingData<ProductListing>) {
    this.listingPagingData.postValue(value)
  }

  private fun setProductListData(value: ProductListData) {
    // Seeds the selected filters only when none are held, so a user's choices survive reloads of
    // the same search type. filters2 always gets the latest filters from the server.
    if (this._selectedFilters.value == null) {
      this._selectedFilters.postValue(value.filters)
    }
    this._productListFilters.postValue(value.filters)
    this._productListDataHolder.postValue(value.customData)
    this._productListData.postValue(value)
  }

  private fun buildListingPagingData(
    listingPagingData: PagingData<ProductListing>?,
    productListData: ProductListData?,
  ): PagingData<ListItem> {
    // With no paging data yet, the result is an empty PagingData. Otherwise the mapper combines
    // the pages with the metadata, which may still be null.
    return (listingPagingData?.let { this.domainToProductListItemMapper.map(listingPagingData, productListData) }
        ?: PagingData.empty())
  }

  private fun combinePagingWithProducts(pair: Pair<PagingData<ProductListing>?, ProductListData?>): PagingData<ListItem> {
    return buildListingPagingData(pair.first, pair.second)
  }

  private fun bindProductListData(
    mediatorData: MediatorLiveData<Pair<PagingData<ProductListing>?, ProductListData?>>,
    productListData: ProductListData,
  ) {
    // Pairs new metadata with whatever paging data is current, which may be null. In that case
    // productPages emits an empty page set until paging data arrives.
    mediatorData.value = Pair(this.listingPagingData.value, productListData)
  }

  private fun bindPagingData(
    mediatorData: MediatorLiveData<Pair<PagingData<ProductListing>?, ProductListData?>>,
    pagingData: PagingData<ProductListing>,
  ) {
    mediatorData.value = Pair(pagingData, this._productListData.value)
  }

  public override fun loadProductList(
    searchType: SearchType,
    sortType: SortType,
    selectedFilters: List<OptionItem>,
    skipListing: Int?,
    customData: Any?,
  ) {
    // Posts true to the LiveData exposed as hasResults before any load begins. bindProducts later
    // replaces it with whether the refresh state is Loading.
    this._noResultsData.postValue(true)
    this.loading = true

    // This must run before the subscriptions below are added, because it clears disposables. In
    // the reverse order the new subscriptions would be cleared along with the old ones.
    updateSearchType(searchType)
    this._sortType.postValue(sortType)
    this._filters.postValue(selectedFilters)

    val createProductListData = this.parametersToGetProductListRequestMapper.createProductListData(searchType,
        sortType, selectedFilters, skipListing, customData)
    val mapResult = getProductList.getProductList(createProductListData)

    // Paging results go through cachedIn on viewModelScope before being subscribed. Both streams
    // post to LiveData, so their values reach the mediator on the main thread.
    disposables.addAll(
        mapResult.pagingFlow.cachedIn(viewModelScope)
            .subscribe { t -> this.setListingPagingData(t) },
        mapResult.productListData.subscribe {
            t -> this.setProductListData(t)
               }
    )
  }

  /**
   * isFavorite gets whether the adapter holds no ListingItem; other ListItem kinds do not count.
   * hasResults gets whether refresh is Loading, and isLoading gets whether refresh ended in an
   * Error.
   */
  public override fun bindProducts(loadStates: CombinedLoadStates, datasetInAdapter: List<ListItem>) {
    this.isFavorite.postValue(datasetInAdapter.filterIsInstance<ListItem.ListingItem>().isEmpty())
    this._noResultsData.postValue(loadStates.refresh is LoadState.Loading)
    this._emptyData.postValue(loadStates.refresh is LoadState.Error)
  }

  public override fun hasMore(): Boolean = loading

  public fun setLoading(value: Boolean) {
    this.loading = value
  }

  init {
    val mediatorData =
        MediatorLiveData<Pair<PagingData<ProductListing>?, ProductListData?>>()
    // Each source pairs its new value with the other source's current value, so a change on either
    // side rebuilds the whole paged list.
    mediatorData.addSource(listingPagingData) { bindPagingData(mediatorData, it) }
    mediatorData.addSource(_productListData) { bindProductListData(mediatorData, it) }
    _listingData = mediatorData.map { this.combinePagingWithProducts(it) }
        .cachedIn(viewModelScope)
  }
}
