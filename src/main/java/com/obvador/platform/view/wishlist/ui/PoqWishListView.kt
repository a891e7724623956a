/*
 * A FrameLayout that shows the wishlist; it does nothing until setup receives a dependency
 * provider, which fills the lateinit fields, binds the layout and wires list, screens, dialogs and
 * add-to-bag before calling onViewCreated. The view model's observable fields and Rx streams drive
 * it, and updateLoadingState and updateSwipeEnabled turn them into loading-screen visibility and
 * the swipe layout's enabled and refreshing state. Add-to-bag loading is copied into
 * progressVisibility, so a running add disables swipe and blocks reloads. As a lifecycle observer
 * it refreshes on every resume and releases subscriptions and callbacks on destroy; both need
 * setup to have run first, or the lateinit fields throw.
 */
package com.obvador.platform.view.wishlist.ui

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.bag.ui.AddToBagSection
import app.core.mapper.ObjectMapper
import app.image.getLifecycleOwner
import app.image.inflateBinding
import app.result2.WishlistError
import app.rewards.Product
import app.wishlist.toProductsLiveData
import app.wishlist8.DiffListAdapter
import callback.OnChangeCallback
import com.obvador.core.ui.view.screen.EmptyScreen
import com.obvador.core.ui.view.screen.ErrorScreen
import bs.SnackBarPresenter
import productlist.ProductListItem
import livedata.SingleEventLiveData
import livedata2.observeWithContext
import sizeselector.SizeSelector
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import views.WishlistView
import presentation.WishlistPresentationDependencyProvider
import wishlistitem.WishlistScreenViewModel
import wishlistresources.R
import resources.ViewIds
import io.reactivex.disposables.CompositeDisposable

open class PoqWishListView(
  context: Context,
  attrs: AttributeSet?
) : FrameLayout(context, attrs), WishlistView, DefaultLifecycleObserver {

  /**
   * Inflated during construction, so bindViews can look up children on binding.root at any later
   * point.
   */
  private val binding = inflateBinding(this, R.layout.wishlist)
  private val disposables = CompositeDisposable()

  /**
   * Kept as fields so onDestroy can remove the very same instances that were registered.
   */
  private val loadingStateObserver = OnChangeCallback { updateLoadingState() }
  private val swipeEnabledObserver = OnChangeCallback { updateSwipeEnabled() }

  private var wishListTitle: String? = null
  private lateinit var removeWishListItemObservable: Observable<Product>

  /**
   * Nullable because the layout may lack the recycler; scrollToTop and the layout setup are then
   * skipped.
   */
  private var recyclerView: RecyclerView? = null

  private lateinit var errorScreen: ErrorScreen
  private lateinit var loadingScreen: View
  private lateinit var swipeRefreshLayout: SwipeRefreshLayout
  private lateinit var viewModel: WishlistScreenViewModel
  private lateinit var adapter: DiffListAdapter<ProductListItem, RecyclerView.ViewHolder>
  private lateinit var customSnackBar: SnackBarPresenter
  private lateinit var sizeSelector: SizeSelector
  private lateinit var poqErrorToErrorStringMapper: ObjectMapper<String, WishlistError>
  private lateinit var addToBagView: AddToBagSection

  /**
   * Fired once each time the empty screen's button is pressed.
   */
  override val navigateToStartShopping = SingleEventLiveData<Unit>()

  /**
   * Must run first in setup, since every later step reads the fields filled here.
   */
  private fun initDependencies(dependencyProvider: WishlistPresentationDependencyProvider) {
    this.viewModel = dependencyProvider.provideViewModel()
    this.adapter = dependencyProvider.provideAdapter { showClearAllConfirmationDialog() }
    this.customSnackBar = dependencyProvider.provideCustomSnackBar()
    this.sizeSelector = dependencyProvider.provideSizeSelector()
    this.poqErrorToErrorStringMapper = dependencyProvider.provideErrorMapper()
    this.removeWishListItemObservable = dependencyProvider.provideRemoveItemObservable()
    this.wishListTitle = dependencyProvider.provideWishListTitle()
  }

  /**
   * The non-null assertions throw if the layout lacks these ids; only the recycler is optional.
   */
  private fun bindViews() {
    this.errorScreen = binding.root.findViewById<ErrorScreen>(R.id.wishlist_error_screen)!!
    this.loadingScreen = binding.root.findViewById<View>(R.id.wishlist_loading_screen)!!
    this.swipeRefreshLayout = binding.root.findViewById<SwipeRefreshLayout>(R.id.wishlist_swipe_refresh)!!
    this.recyclerView = binding.root.findViewById(R.id.wishlist_recycler)
  }

  private fun bindViewModel() {
    binding.setVariable(ViewIds.viewModel, viewModel)
    binding.executePendingBindings()
    binding.setLifecycleOwner(context.getLifecycleOwner())
  }

  private fun bindEmptyScreenAction() {
    // If the layout has no empty screen, the button stays unbound and navigateToStartShopping
    // never fires.
    findViewById<EmptyScreen>(R.id.empty_screen)?.setButtonAction {
      navigateToStartShopping.setValue(Unit)
    }
  }

  private fun bindErrorScreenRetry() {
    errorScreen.setButtonAction {
      // Swaps to the loading screen before refreshing, so updateLoadingState can hide it once
      // showLoading goes false.
      errorScreen.visibility = View.GONE
      loadingScreen.visibility = View.VISIBLE
      viewModel.onRefresh()
    }
  }

  /**
   * The cast throws if the recycler's item animator is not a SimpleItemAnimator; turning off
   * change animations stops updated rows from flashing.
   */
  private fun setupRecyclerView() = recyclerView?.let {
    it.layoutManager = LinearLayoutManager(context)
    it.adapter = adapter
    val animator = it.itemAnimator as SimpleItemAnimator
    animator.setSupportsChangeAnimations(false)
  }
    .also {
      // Runs on the result of the safe call, so the adapter still receives lists even when there
      // is no recycler.
      viewModel.toProductsLiveData()
        .observeWithContext(context) {
          adapter.submitList(it)
        }
    }

  private fun observeLoadingState() {
    viewModel.showLoading.addOnPropertyChangedCallback(loadingStateObserver)
  }

  private fun observeSwipeEnabled() {
    viewModel.progressVisibility.addOnPropertyChangedCallback(swipeEnabledObserver)
  }

  /**
   * Each emitted product only opens a confirmation dialog; nothing is removed until the user
   * confirms.
   */
  private fun subscribeRemoveWishListItem() {
    removeWishListItemObservable
      .subscribe {
        showRemoveItemConfirmationDialog(it)
      }
      .addTo(disposables)
  }

  private fun observeShowError() {
    viewModel.errorMessage
      .subscribe {
        onShowError(it)
      }
      .addTo(disposables)
  }

  /**
   * Any emission, even an empty list, hides the error screen.
   */
  private fun observeItems() {
    viewModel.items.observeWithContext(context) {
      errorScreen.visibility = View.GONE
    }
  }

  private fun updateLoadingState() {
    // Once a load has ended (showLoading false), the initial loading screen and spinner are
    // hidden; swipe stays disabled while the loading screen is still visible.
    if (viewModel.showLoading.get().not()) {
      loadingScreen.visibility = View.GONE
      swipeRefreshLayout.setRefreshing(false)
    }

    // This ignores progressVisibility; updateSwipeEnabled writes the same property, so whichever
    // callback fires last decides.
    swipeRefreshLayout.isEnabled =
      loadingScreen.visibility != View.VISIBLE
  }

  /**
   * For example, while an add-to-bag is loading, progressVisibility is true and swipe is disabled.
   */
  private fun updateSwipeEnabled() {
    swipeRefreshLayout.isEnabled = !viewModel.progressVisibility.get()
  }

  /**
   * The spinner is shown only when neither the loading screen nor progress is visible, and a
   * reload is requested only when neither a load nor progress is running, so an add-to-bag in
   * progress blocks refresh.
   */
  override fun onRefresh() {
    // Worked case: after an error retry the loading screen is visible, so no spinner appears, yet
    // if showLoading is false and progress is false a reload is still requested.
    if (loadingScreen.visibility != View.VISIBLE && !viewModel.progressVisibility.get()) {
      swipeRefreshLayout.isRefreshing = true
    }
    if (!viewModel.showLoading.get() && !viewModel.progressVisibility.get()) {
      viewModel.onRefresh()
    }
  }

  override fun scrollToTop() {
    recyclerView?.smoothScrollToPosition(0)
  }

  /**
   * Runs on every resume, including the first; the showLoading check in onRefresh keeps it from
   * starting a second load while one is running.
   */
  override fun onResume(owner: LifecycleOwner) {
    super<DefaultLifecycleObserver>.onResume(owner)
    onRefresh()
  }

  /**
   * Releases everything setup created; addToBagView is lateinit, so destroying before setup
   * throws. Detaching the adapter and removing both callbacks drops the references this view
   * handed out.
   */
  override fun onDestroy(owner: LifecycleOwner) {
    viewModel.clear()
    addToBagView.dispose()
    recyclerView?.adapter = null
    disposables.dispose()
    sizeSelector.clear()
    viewModel.showLoading.removeOnPropertyChangedCallback(loadingStateObserver)
    viewModel.progressVisibility.removeOnPropertyChangedCallback(swipeEnabledObserver)
    super<DefaultLifecycleObserver>.onDestroy(owner)
  }

  /**
   * Needs customSnackBar, sizeSelector and the error mapper from initDependencies, and throws if
   * the view model has no bottom sheet state.
   */
  private fun initAddToBag() {
    addToBagView = AddToBagSection(
      binding.root,
      viewModel.bottomSheetState!!,
      customSnackBar,
      sizeSelector,
      poqErrorToErrorStringMapper,
      ::syncViewModelState
    ).also { it.start() }
  }

  // Copies the add-to-bag loading state into the wishlist progress state.
  private fun syncViewModelState() {
    // Setting progressVisibility fires swipeEnabledObserver, so the add-to-bag loading flag both
    // disables swipe and makes onRefresh skip reloading.
    viewModel.progressVisibility.set(
      viewModel.bottomSheetState!!.addToBagWithSelectedSizeViewModel.isLoading().get()
    )
  }

  /**
   * Opened through the lambda handed to the adapter; only the positive button clears the list.
   */
  private fun showClearAllConfirmationDialog() {
    AlertDialog.Builder(context)
      .setTitle(R.string.clear_all_title)
      .setMessage(resources.getString(R.string.clear_all_message))
      .setPositiveButton(R.string.confirm) { dialog, id ->
        onClearAllConfirmed(dialog, id)
      }
      .setNegativeButton(R.string.cancel) { dialog, id ->
        onClearAllCancelled(dialog, id)
      }
      .create()
      .show()
  }

  private fun onClearAllConfirmed(@Suppress("UNUSED_PARAMETER") dialog: DialogInterface, @Suppress("UNUSED_PARAMETER") which: Int) {
    viewModel.onClearClick()
  }

  private fun onClearAllCancelled(@Suppress("UNUSED_PARAMETER") dialog: DialogInterface, @Suppress("UNUSED_PARAMETER") which: Int) = Unit

  /**
   * The product is captured in the button lambda, so the removed item is the one the stream
   * emitted.
   */
  private fun showRemoveItemConfirmationDialog(
    product: Product
  ) {
    AlertDialog.Builder(context)
      .setTitle(R.string.remove_item_title)
      .setMessage(resources.getString(R.string.remove_item_message))
      .setPositiveButton(R.string.confirm) { dialog, id ->
        onRemoveItemConfirmed(product, dialog, id)
      }
      .setNegativeButton(R.string.cancel) { dialog, id ->
        onRemoveItemCancelled(dialog, id)
      }
      .create()
      .show()
  }

  private fun onRemoveItemConfirmed(
    item: Product,
    @Suppress("UNUSED_PARAMETER") dialog: DialogInterface,
    @Suppress("UNUSED_PARAMETER") which: Int
  ) {
    viewModel.removeItem(item)
  }

  private fun onRemoveItemCancelled(
    @Suppress("UNUSED_PARAMETER") dialog: DialogInterface,
    @Suppress("UNUSED_PARAMETER") which: Int
  ) = Unit

  /**
   * Worked case: with no content and no load running, the full error screen replaces the page;
   * with a list already shown, the error only appears as a short snackbar and the list stays.
   */
  private fun onShowError(error: String) {
    if (!viewModel.showContent.get() && !viewModel.showLoading.get()) {
      errorScreen.visibility = View.VISIBLE
    } else {
      customSnackBar.showShortSnackBar(binding.root, error)
    }
  }

  /**
   * Observers and subscriptions are registered before onViewCreated, so changes that call causes
   * reach the callbacks, which are not invoked retroactively for earlier values.
   */
  override fun setup(wishlistPresentationDependencyProvider: WishlistPresentationDependencyProvider) {
    initDependencies(wishlistPresentationDependencyProvider)
    bindViewModel()
    bindViews()
    setupRecyclerView()
    bindEmptyScreenAction()
    bindErrorScreenRetry()
    observeLoadingState()
    observeSwipeEnabled()
    observeShowError()
    observeItems()
    subscribeRemoveWishListItem()
    initAddToBag()

    viewModel.onViewCreated()
  }
}
