/*
 * Connects the product list screen to its search, category and grouped-product use cases, and
 * sends sort, category and search events to the trackers. Each request is stored with
 * addDisposable and reads the current filterRequest from the view when it is called. Its
 * RepositoryResult is then routed to a private handler, which shows the data on success. Failures
 * either show the error or, for searches, hide filter progress and record the unsuccessful query.
 * Progress is hidden in doFinally for category and grouped-product loads.
 */
package productlist2

import app.analytics.tracking.ProductListTracking
import api.FilterSource
import app.mapper.ProductCache
import app.models.PlpFilterType
import app.models.RepositoryResult
import app.navigation5.AppNavigator
import app.rewards.FilteredResult
import app.rewards.Product
import app.search.analytics.SearchTracker
import app.presenter.BasePresenter
import filter.CategorySearchUseCase
import filter.GetGroupPlpProductsUseCase
import filter.KeywordSearchUseCase
import javax.inject.Inject
import javax.inject.Named
import tracking.ProductListTracker

class ProductListPresenter @Inject constructor(
    private val getGroupPlpProductsUseCase: GetGroupPlpProductsUseCase,
    private val productListTracker: ProductListTracker,
    private val plpCatalogueTracker: ProductListTracking,
    private val searchTracker: SearchTracker,
    private val sortNetworkMapper: ProductCache,
    private val getProductsInCategoryUseCase: CategorySearchUseCase,
    private val getFilteredProductsUseCase: KeywordSearchUseCase,
    private val sortManager: SortManager,
    private val navigator: AppNavigator,
    private val cloudConfigStorage: FilterSource,
    @Named("screenName") private val screenName: String
) : BasePresenter<ProductListScreen>(), ProductListContract {

    /**
     * Read live from SortManager on each access, so the presenter keeps no copy of the sort state.
     */
    override val selectedSortOption: Int
        get() = sortManager.selectedSortOption

    override fun searchProducts(searchQuery: String) {
        // There is no doFinally here, so on success the view is left to handle progress; only the
        // failure branch of handleSearchResult hides filter progress.
        addDisposable(getFilteredProductsUseCase.execute(searchQuery, presenterView.filterRequest)
                .subscribe { result -> handleSearchResult(searchQuery, result) })
    }

    override fun openFilter() {
        // The filter screen is chosen from remote filter configuration: Default opens filter
        // values, and any other type opens filter options.
        if (cloudConfigStorage.getFilters().plpFilterType == PlpFilterType.Default) {
            navigator.goToFilterValues(presenterView.filter)
        } else {
            navigator.goToFilterOptions(presenterView.filter)
        }
    }

    override fun trackSortSelected(selectionText: String, sortOption: Int) {
        // The sort tracker receives the sort index after ProductCache maps it to its network
        // value, while the catalogue tracker receives the visible label text.
        productListTracker.trackSortType(sortNetworkMapper.toNetworkSort(sortOption))
        plpCatalogueTracker.trackSort(selectionText)
    }

    override fun trackCategorySelected(title: String, id: Int, level: Int, categoryTree: String) {
        plpCatalogueTracker.trackCategory(title, id, level, categoryTree)
    }

    override fun trackSearchQuery(searchQuery: String) {
        searchTracker.trackNoResults(searchQuery)
    }

    override fun trackSearchResult(searchTerm: String, type: String, result: String) {
        plpCatalogueTracker.trackSearch(searchTerm, type, result)
        // Only the exact string "successful" also records a search success; any other result, such
        // as a different case, reaches only the catalogue tracker.
        if (result == "successful") {
            searchTracker.trackSuccessful(searchTerm)
        }
    }

    override fun saveKeyword(keyword: String) {
        presenterView.saveKeyword(keyword)
    }

    override fun selectMasterProduct(masterProduct: Product) {
        // doFinally hides filter progress on success, error or disposal, so the spinner stops even
        // if the screen is torn down mid-request.
        addDisposable(getGroupPlpProductsUseCase.execute(masterProduct)
                .doFinally { this.hideFilterProgress() }
                .subscribe { result -> handleMasterProductResult(masterProduct, result) })
    }

    override fun loadProductsInCategory(categoryId: Int) {
        // This path hides the general progress indicator rather than the filter one used by
        // grouped-product loads.
        addDisposable(
                getProductsInCategoryUseCase.execute(categoryId, presenterView.filterRequest)
                        .doFinally { hideProgress() }
                        .subscribe { result -> handleSortedProducts(result) })
    }

    private fun handleSortedProducts(result: RepositoryResult<FilteredResult>) {
        if (result.isSuccess) {
            presenterView.showSortedProducts(result.data)
        } else {
            presenterView.showError(result.error)
        }
    }

    private fun handleSearchResult(searchQuery: String, result: RepositoryResult<FilteredResult>) {
        if (result.isSuccess) {
            presenterView.showSearchResults(result.data)
        } else {
            presenterView.hideFilterProgress()
            searchTracker.trackUnsuccessful(searchQuery)
        }
    }

    private fun handleMasterProductResult(masterProduct: Product, result: RepositoryResult<FilteredResult>) {
        if (result.isSuccess) {
            // A view is tracked only after a successful load, with the product id as text and an
            // empty string in the third argument.
            productListTracker.trackCategoryView(masterProduct.title, masterProduct.id.toString(), "", screenName)
            presenterView.showMasterProduct(result.data)
        } else {
            presenterView.showError(result.error)
        }
    }

    private fun hideProgress() {
        presenterView.hideProgress()
    }

    private fun hideFilterProgress() {
        presenterView.hideFilterProgress()
    }
}
