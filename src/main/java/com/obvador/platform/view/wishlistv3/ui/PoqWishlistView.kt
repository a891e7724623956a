/*
 * A custom wishlist view that ties a paged list, pull-to-refresh, empty and error screens and
 * snackbar messages to a wishlist view model and an add-to-cart view model. Construction inflates
 * the data-binding layout and binds the wishlist view model. The host then calls bind(), which
 * sets up the screens and list, starts observing the view models and loads the wishlist unless a
 * refresh is already running. While the view is stopped, wishlist changes are held back and
 * replayed in onStart. onDestroy removes the load-state listener and detaches the list adapter.
 */
@file:OptIn(KoinInternalApi::class)

package com.obvador.platform.view.wishlistv3.ui

import wishlist.adapter.BaseWishlistAdapter
import app.cart.form.MainAddToCartViewModel
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.paging.CombinedLoadStates
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obvador.core.ui.view.screen.EmptyScreen
import com.obvador.core.ui.view.screen.ErrorScreen
import errors.getErrorMapperClassName
import app.image.getFragmentActivity
import app.image.getLifecycleOwner
import app.image.setBindingVariable
import di.parametersWithContext
import livedata2.observeWithContext
import app.core.mapper.ObjectMapper
import jaltaren.FormSelectionHandler
import app.productdetail.ProductDetailNavigator as WishlistNavigator
import viewmodel.getViewModel
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.named
import app.ui.paging.BasePagingAdapter
import paging.WishlistLoadStateAdapter
import app.result2.WishlistError
import bs.SnackBarAction
import bs.SnackBarPresenter
import wishlist.ui.WishlistItemUi
import wishlist.ui2.WishlistViewModel
import wishlist.BR
import wishlist.R

open class PoqWishlistView constructor(context: Context, attrs: AttributeSet?) : WishlistView(context, attrs) {

    /**
     * Inflated on first access and attached to this view, which happens in init. The lazy
     * findViewById lookups below therefore find their children once they are first used.
     */
    protected val binding: ViewDataBinding by lazy {
        val inflater = LayoutInflater.from(context)
        DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.poq_wishlist_view, this, true)
    }

    // Taken from the hosting activity's ViewModel store, or from the root Koin scope when that fails
    protected val wishlistViewModel: WishlistViewModel by lazy {
        try {
            getViewModel(
                owner = context.getFragmentActivity(),
                qualifier = null,
                clazz = WishlistViewModel::class,
                parameters = parametersWithContext(context, null),
            )
        } catch (e: Exception) {
            // Any exception from the activity lookup ends up here, so this instance comes from
            // Koin's root scope and is not held in the activity's ViewModel store.
            GlobalContext.get().scopeRegistry.rootScope
                .get(WishlistViewModel::class, null, parametersWithContext(context, null))
        }
    }
    /**
     * Resolved the same way as wishlistViewModel: from the activity first, then from the root
     * scope.
     */
    protected val mainAddToCartViewModel: MainAddToCartViewModel by lazy {
        try {
            getViewModel(
                owner = context.getFragmentActivity(),
                qualifier = null,
                clazz = MainAddToCartViewModel::class,
                parameters = parametersWithContext(context, null),
            )
        } catch (e: Exception) {
            GlobalContext.get().scopeRegistry.rootScope
                .get(MainAddToCartViewModel::class, null, parametersWithContext(context, null))
        }
    }

    /**
     * These views are nullable, and every use goes through a safe call, so a layout without one of
     * these ids just skips that feature.
     */
    private val errorScreen: ErrorScreen? by lazy { findViewById(R.id.wishlistViewErrorScreen) }
    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.wishlistRecyclerView) }
    private val swipeRefreshLayout: SwipeRefreshLayout? by lazy { findViewById(R.id.wishlistSwipeRefreshLayout) }
    private val navigator: WishlistNavigator by inject { parametersOf(context) }
    internal val navigatorOf: WishlistNavigator get() = navigator
    private val wishlistAddToCartNavigator: FormSelectionHandler by inject()
    /**
     * Resolved by a named qualifier and built with this view's context.
     */
    private val layoutManager: RecyclerView.LayoutManager by inject(
        named("wishlistRecyclerViewAdapterName"),
    ) {
        parametersOf(context)
    }
    private val customSnackBar: SnackBarPresenter by inject()
    /**
     * Chosen by the qualifier that getErrorMapperClassName() returns, and used to turn
     * WishlistError results into snackbar text.
     */
    private val errorToErrorStringMapperFactory: ObjectMapper<String, WishlistError>
            by inject(named(getErrorMapperClassName()))

    /**
     * The single paging adapter that the retry callbacks, swipe refresh, error screen and undo
     * lookup all work on.
     */
    internal val adapter: BaseWishlistAdapter<WishlistItemUi> by lazy { get() }
    /**
     * Kept so that onDestroy can remove the same listener instance that setUpRecyclerView added.
     */
    private var loadStatesListener: ((CombinedLoadStates) -> Unit)? = null
    private val wishlistLoadStateHeaderAdapter: BasePagingAdapter<*> by lazy {
        WishlistLoadStateAdapter(
            context = context,
            retryCallback = { adapter.retry() },
        )
    }
    /**
     * A separate instance from the header, because one adapter can't hold both positions; both
     * retry through the main adapter.
     */
    private val wishlistLoadStateFooterAdapter: BasePagingAdapter<*> by lazy {
        WishlistLoadStateAdapter(
            context = context,
            retryCallback = { adapter.retry() },
        )
    }
    private var concatAdapter: ConcatAdapter? = null

    /**
     * True between onStart and onStop. pendingRefresh records any wishlist change that arrives
     * outside that window.
     */
    private var isResumed = false
    private var pendingRefresh = false

    init {
        bindViewModel()
    }

    /**
     * The lifecycle owner is set after the variable and the pending bindings, so that LiveData
     * bound in the layout is observed from then on.
     */
    private fun bindViewModel() {
        binding.setBindingVariable(BR.wishlistViewModel, wishlistViewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    /**
     * Only scrolls back to the top; observers and adapters stay in place.
     */
    override fun release() {
        recyclerView?.scrollToPosition(0)
    }

    /**
     * The list and screens are set up before the observers start. loadWishlist is skipped while
     * isRefreshing() is true, so no second load starts on top of it.
     */
    override fun bind() {
        setUpErrorScreen()
        setUpRecyclerView()
        setUpSwipeRefresh()
        setUpEmptyScreen()
        observeWishlistEvents()
        observeDeleteItem()
        observeAddToCartState()

        if (wishlistViewModel.isRefreshing().not()) {
            wishlistViewModel.loadWishlist()
        }
    }

    /**
     * Paging data is submitted against the hosting activity's lifecycle, not this view's, and
     * subclasses may override how it is collected.
     */
    protected open fun collectPagingData(recyclerView: RecyclerView) {
        wishlistViewModel.getPagedResults()
            .observeWithContext(context) {
                adapter.submitData(context.getFragmentActivity().lifecycle, it)
            }
    }

    // Set up pull-to-refresh
    private fun setUpSwipeRefresh() {
        // The spinner turns on at once, and only the loading observer below turns it off, when
        // loading emits false.
        swipeRefreshLayout?.setOnRefreshListener {
            swipeRefreshLayout?.isRefreshing = true
            adapter.notifyDataSetChanged()
            wishlistViewModel.refreshItemIds()
        }
        wishlistViewModel.getLoading().observeWithContext(context) { loading ->
            if (!loading) {
                swipeRefreshLayout?.isRefreshing = false
            }
        }
    }

    // Set up the RecyclerView
    private fun setUpRecyclerView() {
        // Wraps the items between the load-state header and footer, so both show the paging load
        // state.
        concatAdapter = adapter.withLoadStateHeaderAndFooter(
            wishlistLoadStateHeaderAdapter,
            wishlistLoadStateFooterAdapter,
        )
        recyclerView?.apply {
            layoutManager = this@PoqWishlistView.layoutManager
            adapter = concatAdapter

            collectPagingData(this)
        }
        // On every load-state change, the view model gets the current snapshot of items along with
        // the states.
        val listener: (CombinedLoadStates) -> Unit = { loadStates ->
            wishlistViewModel.onLoadStateChanged(loadStates = loadStates, items = adapter.snapshot().items)
        }
        loadStatesListener = listener
        adapter.addLoadStateListener(listener)
    }

    private fun observeWishlistEvents() {
        // While not resumed, the refresh is deferred until onStart
        wishlistViewModel.getWishlistChanges().observeWithContext(context) {
            // A change reloads the list (a removed product's row goes).
            if (isResumed) {
                // The paging source is reloaded, so a removed product's row disappears.
                adapter.refresh()
            } else {
                pendingRefresh = true
            }
        }
        // Each action result is mapped to a message string before it is shown.
        wishlistViewModel.getActionResults().observeWithContext(context) { result ->
            customSnackBar.showShortSnackBar(this, errorToErrorStringMapperFactory.map(result))
        }
    }

    private fun observeDeleteItem() {
        wishlistViewModel.getRemovedItemIds().observeWithContext(context) { wishlistItemIds ->
            val msg = resources.getString(R.string.wishlist_item_deleted)
            val actionMsg = resources.getString(R.string.action_undo)
            // For undo, the removed item is looked up in the current snapshot by equal itemIds. If
            // it's no longer there, addItem still runs, with an empty name and a price of 0f.
            val action = SnackBarAction(actionMsg) { _ ->
                val item = adapter.snapshot().items
                    .filterIsInstance<WishlistItemUi.WishlistUiItem>()
                    .find { it.itemIds == wishlistItemIds }
                val name = item?.name.orEmpty()
                val price = item?.pricing?.priceToPay ?: 0f
                wishlistViewModel.addItem(wishlistItemIds, name, price)
            }

            customSnackBar.showShortSnackBar(this, msg, action)
        }
    }

    private fun observeAddToCartState() {
        // Shows a fixed confirmation message for every added-to-cart event.
        mainAddToCartViewModel.addedToCartEvent.observeWithContext(context) {
            customSnackBar.showShortSnackBar(this, context.getString(R.string.wishlist_message_added_to_bag))
        }

        mainAddToCartViewModel.addToCartResult.observeWithContext(context) {
            customSnackBar.showShortSnackBar(this, errorToErrorStringMapperFactory.map(it))
        }

        // When fields still need choosing, the selection handler is shown through the activity's
        // fragment manager.
        mainAddToCartViewModel.selectionRequiredFields.observeWithContext(context) {
            val fm = context.getFragmentActivity().supportFragmentManager
            wishlistAddToCartNavigator.show(fm, this, it)
        }
    }

    private fun setUpEmptyScreen() {
        // The empty screen's button is optional, and pressing it opens the home screen.
        findViewById<EmptyScreen>(R.id.emptyScreen)?.buttonAction = {
            navigator.openHome(context)
        }
    }

    private fun setUpErrorScreen() {
        // Retrying from the error screen retries the failed page load.
        errorScreen?.buttonAction = {
            adapter.retry()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        isResumed = true
        // Applies at most one refresh, however many changes arrived while the view was stopped.
        if (pendingRefresh) {
            adapter.refresh()
            pendingRefresh = false
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        isResumed = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The listener is removed before the adapter is detached from the list, and super runs
        // last.
        loadStatesListener?.let { adapter.removeLoadStateListener(it) }
        recyclerView?.adapter = null
        super.onDestroy(owner)
    }
}
