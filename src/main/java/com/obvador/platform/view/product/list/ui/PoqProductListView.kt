/*
 * Builds a paged product grid screen. Once initialize runs, it binds the list view model and
 * toolbar into the inflated layout, wires the retry, filter, sort and no-results buttons, and
 * attaches a concatenated adapter with load-state header and footer to the RecyclerView. Each show
 * entry point calls initialize, then, only when hasMore() returns false, tracks the screen and
 * passes a SearchType to submitSearchType. Page data flows from the view model's productPages into
 * the adapter, and each load-state change flows back into the view model through bindProducts.
 * Because the view registers itself as a lifecycle observer, onDestroy can detach that listener
 * and the adapter.
 */
package com.obvador.platform.view.product.list.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.paging.CombinedLoadStates
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvador.core.ui.view.screen.EmptyScreen
import com.obvador.core.ui.view.screen.ErrorScreen
import app.wishlist.presentation.MainAddToWishlistViewModel
import app.feature.listing.ProductListViewModel
import app.cart.util.cartOrDefault
import app.result2.WishlistError
import app.productlist.ProductListBaseAdapter
import listing2.ListItem
import livedata.PairLiveData
import livedata2.observeWithContext
import app.core.mapper.ObjectMapper
import app.navigation9.navigateFromView
import app.navigation4.Navigator
import viewmodel.getViewModel
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import app.ui.paging.BasePagingAdapter
import productlist.BR
import productlist.R
import app.di18.errorMapperClassName
import app.product.model.SearchType
import app.productlist2.ProductListSettingsProvider
import bs.SnackBarPresenter
import tracking.ProductListTracker
import app.image.bindVariable
import app.image.getCurrentNavFragment
import app.image.getFragmentActivity
import app.image.getLifecycle
import app.image.getLifecycleOwner
import app.image.inflateBinding
import kotlin.reflect.KClass

open class PoqProductListView(context: Context, attrs: AttributeSet?) : ProductListView(context, attrs) {

    /**
     * Kept so onDestroy can remove the exact lambda instance that setupAdapters registered.
     */
    private var loadStatesListener: ((CombinedLoadStates) -> Unit)? = null

    /**
     * Stays null until setupAdapters runs, which is why the header and footer checks test it for
     * null.
     */
    private var concatAdapter: ConcatAdapter? = null

    /** The data binding of this view. */
    protected val binding: ViewDataBinding = inflateBinding(this, R.layout.viewPoqProductList)

    /** The view model of the product list screen. */
    protected val productListViewModel: ProductListViewModel by lazy {
        // Any exception from the activity lookup, including a failing cast, sends creation to the
        // catch branch instead of crashing.
        try {
            context.getFragmentActivity().getViewModel(
                clazz = ProductListViewModel::class as KClass<ViewModel>,
                parameters = context.cartOrDefault(null)
            ) as ProductListViewModel
        } catch (e: Exception) {
            // Falls back to the global Koin container when the activity's view model store can't be used.
            GlobalContext.get().get<ProductListViewModel>(
                parameters = context.cartOrDefault(null)
            )
        }
    }

    private val errorScreen: ErrorScreen? by lazy { findViewById<ErrorScreen>(R.id.errorScreen) }
    private val recyclerView: RecyclerView? by lazy { findViewById<RecyclerView>(R.id.productListRecyclerView) }
    private val noFilterResultsScreen: EmptyScreen? by lazy { findViewById<EmptyScreen>(R.id.noFilterResultsScreen) }
    /**
     * Built through Koin with the context as parameter, and shared between the span lookup, the
     * RecyclerView and the scroll-to-top step.
     */
    private val layoutManager: GridLayoutManager by inject(named("productListRecyclerViewAdapterName")) {
        parametersOf(context)
    }
    private val navigator: Navigator by inject { parametersOf(context) }

    /** The adapter of the recycler view. */
    internal val adapter: ProductListBaseAdapter<ListItem> by lazy {
        // Created on first use with the injected navigator as its Koin parameter, so the navigator
        // must be resolvable by then.
        get<ProductListBaseAdapter<ListItem>> { parametersOf(navigator) }
    }
    private val productListLoadStateHeaderAdapter: BasePagingAdapter<*> by lazy {
        // The header and footer are each requested from Koin with the product adapter as
        // parameter, and their item counts decide the span lookup's header and footer cases.
        get<BasePagingAdapter<*>> { parametersOf(adapter) }
    }
    private val productListLoadStateFooterAdapter: BasePagingAdapter<*> by lazy {
        get<BasePagingAdapter<*>> { parametersOf(adapter) }
    }
    private val productListTracker: ProductListTracker by inject()

    private val mainAddToWishlistViewModel: MainAddToWishlistViewModel by lazy {
        try {
            // When no current navigation fragment exists, the !! throws, and the catch below falls
            // back to the global Koin container.
            context.getCurrentNavFragment()!!.getViewModel(
                clazz = MainAddToWishlistViewModel::class as KClass<ViewModel>,
                parameters = context.cartOrDefault(null)
            ) as MainAddToWishlistViewModel
        } catch (e: Exception) {
            // Falls back to the global Koin container when the fragment's view model store can't be used.
            GlobalContext.get().get<MainAddToWishlistViewModel>(
                parameters = context.cartOrDefault(null)
            )
        }
    }
    private val customSnackBar: SnackBarPresenter by inject()
    private val errorToErrorStringMapperFactory: ObjectMapper<String, WishlistError> by inject(named(errorMapperClassName))

    /**
     * Initializes the screen.
     *
     * @param toolbar the action bar
     */
    protected fun initialize(toolbar: Toolbar) {
        // The order matters: the binding and view model come first, the adapter-based buttons and
        // adapters are set up before the observers, and scroll-to-top relies on recyclerView and
        // layoutManager already being attached.
        setBinding(toolbar)
        bindErrorRetry()
        bindNoResultsAction()
        bindFilterButton()
        bindSortButton()
        setupAdapters()
        observeScrollToTop()
        observeWishlistErrors()
    }

    /**
     * Sets up view's binding with variables.
     * @param toolbar the action bar
     */
    private fun setBinding(toolbar: Toolbar) {
        binding.bindVariable(BR.viewModel, productListViewModel)
        binding.bindVariable(BR.toolbar, toolbar)
        // Applies the two variables at once rather than on the next frame, before the lifecycle
        // owner is attached for later LiveData updates.
        binding.executePendingBindings()
        binding.lifecycleOwner = context.getLifecycleOwner()
        // Registers this view for lifecycle callbacks, which is what makes onDestroy below run.
        context.getLifecycle().addObserver(this)
    }

    private fun bindErrorRetry() {
        // Retry goes to the adapter's retry, so it acts on the paging load that failed rather than
        // starting a fresh search.
        errorScreen?.setButtonAction(adapter::retry)
    }

    private fun bindSortButton() {
        findViewById<View>(R.id.sortButton)?.setOnClickListener(this::onSortButtonClicked)
    }

    private fun bindNoResultsAction() {
        noFilterResultsScreen?.setButtonAction {
            // Reloads with an empty filter list, clearing every selected filter, and calls
            // loadProductList without a search type.
            productListViewModel.loadProductList(selectedFilters = emptyList())
        }
    }

    private fun setupAdapters() {
        concatAdapter = adapter.withLoadStateHeaderAndFooter(
            productListLoadStateHeaderAdapter,
            productListLoadStateFooterAdapter
        )

        // Header and footer rows take loadStateSpanCount columns. Every other position goes to
        // adapter.getSpanSize with the concatenated position unchanged. For example, with a shown
        // header, ten products and a shown footer, itemCount is 12, so position 0 and position 11
        // get the load-state span.
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (isHeaderItem(position) || isFooterItem(position)) {
                    ProductListSettingsProvider.factory().loadStateSpanCount
                } else {
                    adapter.getSpanSize(position)
                }
            }
        })

        recyclerView?.apply {
            layoutManager = this@PoqProductListView.layoutManager
            adapter = this@PoqProductListView.concatAdapter
            // Page observation starts only after the adapters are attached.
            observePagingData(this)
        }

        // On every load-state change, the view model receives the states together with a snapshot
        // of the items loaded so far.
        val loadStatesListener: (CombinedLoadStates) -> Unit = { loadStates ->
            productListViewModel.bindProducts(loadStates, adapter.snapshot().items)
        }

        this.loadStatesListener = loadStatesListener
        adapter.addLoadStateListener(loadStatesListener)
    }

    private fun bindFilterButton() {
        findViewById<View>(R.id.filterButton)?.setOnClickListener(this::onFilterButtonClicked)
    }

    private fun observeScrollToTop() {
        productListViewModel.hasResults.observeWithContext(context) { hasResults ->
            if (hasResults) {
                // Runs 300 milliseconds later. stopScroll halts any ongoing scroll first, so it
                // cannot move the list away from the jump to offset 0 of position 0.
                recyclerView?.postDelayed({
                    recyclerView?.stopScroll()
                    layoutManager.scrollToPositionWithOffset(0, 0)
                }, 300)
            }
        }
    }

    private fun observeWishlistErrors() {
        // Each wishlist error is mapped to a message string and shown as a short snackbar anchored
        // on this view.
        mainAddToWishlistViewModel.observeErrors().observeWithContext(context) { wishlistError ->
            customSnackBar.showShortSnackBar(
                this,
                errorToErrorStringMapperFactory.map(wishlistError)
            )
        }
    }

    private fun trackSearchResult(searchKeyword: String, searchType: String) {
        // Combines the two LiveData values so a single observer sees both values together as a
        // pair.
        val searchResultLiveData = PairLiveData(
            productListViewModel.isFavorite,
            productListViewModel.hasResults
        )
        searchResultLiveData.observeWithContext(context) { pair ->

            val isFavorite = pair.first
            val hasResults = pair.second

            // Nothing is tracked while results exist, and the observer stays registered.
            if (!hasResults) {
                productListTracker.trackSearchOutcome(
                    searchKeyword,
                    searchType,
                    if (isFavorite) {
                        "unsuccessful"
                    } else {
                        "successful"
                    }
                )
                // Removing the observers tied to this lifecycle owner means the outcome is
                // reported at most once per call.
                searchResultLiveData.removeObservers(context.getLifecycleOwner())
            }
        }
    }

    /** @inheritDoc */
    override fun showUrlScreen(toolbar: Toolbar, url: String) {
        // Initialization runs on every call, even when no new search is submitted.
        initialize(toolbar)
        if (!productListViewModel.hasMore()) {
            submitSearchType(SearchType.Custom(url))
        }
    }

    /** @inheritDoc */
    override fun showSearchScreen(toolbar: Toolbar, searchKeyword: String, searchType: String) {
        initialize(toolbar)
        if (!productListViewModel.hasMore()) {
            // Tracking is registered before the search is submitted, so the observer is already in
            // place when the combined values change.
            trackSearchResult(searchKeyword, searchType)
            submitSearchType(SearchType.Query(searchKeyword))
        }
    }

    /** @inheritDoc */
    override fun showCategoryScreen(
        toolbar: Toolbar,
        categoryId: String,
        parentCategoryId: String,
        categoryTitle: String,
        categoryTree: String
    ) {
        initialize(toolbar)
        if (!productListViewModel.hasMore()) {
            // The category view is tracked only in the same branch that submits a load, so both
            // happen together or not at all.
            productListTracker.trackCategoryView(
                categoryTitle = categoryTitle,
                id = categoryId,
                parentId = parentCategoryId,
                categoryTree = categoryTree
            )
            submitSearchType(SearchType.Categories(categoryId))
        }
    }

    /**
     * Updates the view model with given search type.
     *
     * @param searchType the search type
     */
    protected open fun submitSearchType(searchType: SearchType) {
        // Open so subclasses can change how a search type reaches the view model.
        productListViewModel.loadProductList(searchType)
    }

    /**
     * Removes the load state listener and the recycler view adapter.
     *
     * @param owner the lifecycle owner.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // Removing the listener stops the adapter from holding the lambda, which references this
        // view and its view model.
        loadStatesListener?.let {
            adapter.removeLoadStateListener(it)
        }

        // Clearing the adapter detaches the RecyclerView from the concat adapter and its children
        // before the superclass runs its destroy step.
        recyclerView?.adapter = null
        super.onDestroy(owner)
    }

    /**
     * Observes the paging data source.
     * @param recyclerView the recyclerView that it's data source must be observed
     */
    protected open fun observePagingData(recyclerView: RecyclerView) {
        productListViewModel.productPages.observeWithContext(context) {
            // Each emitted PagingData is submitted against the activity's lifecycle rather than
            // the view's.
            adapter.submitData(context.getFragmentActivity().lifecycle, it)
        }
    }

    /**
     * Check if item's position is on the product list footer.
     * @param position The adapter position of the item.
     * @return True if item is the last item on the list and the footer has items, False otherwise.
     */
    private fun isFooterItem(position: Int): Boolean {
        // The field is copied to a local so the null check also smart-casts the local for the
        // itemCount access.
        val concatAdapter = this.concatAdapter
        return (concatAdapter != null) &&
            position == concatAdapter.itemCount - 1 &&
            productListLoadStateFooterAdapter.itemCount > 0
    }

    /**
     * Check if item's position is on the product list header.
     * @param position The adapter position of the item.
     * @return True if item is the first item on the list and the header has items, False otherwise.
     */
    private fun isHeaderItem(position: Int): Boolean {
        val concatAdapter = this.concatAdapter
        // Position 0 counts as header only while the header adapter currently shows a row.
        // Otherwise position 0 is an ordinary product.
        return (concatAdapter != null) &&
            position == 0 &&
            productListLoadStateHeaderAdapter.itemCount > 0
    }

    private fun onSortButtonClicked(clickedView: View) {
        // Both buttons navigate from the productListFragment destination using generated direction
        // actions.
        navigateFromView(R.id.productListFragment, PoqProductListFragmentDirections.actionToSortType())
    }

    private fun onFilterButtonClicked(clickedView: View) {
        navigateFromView(R.id.productListFragment, PoqProductListFragmentDirections.actionToFilter())
    }
}
