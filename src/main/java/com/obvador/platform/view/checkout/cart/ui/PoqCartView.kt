/*
 * Android cart view that, once loadCart runs, binds the cart view model to the inflated layout,
 * feeds the view model's cart items into a list adapter, and reacts to fields of the view model's
 * cartStateModel and cartSummaryModel. Those reactions toggle the loading and error views, show
 * snackbars and dialogs, and open navigator destinations. The view model is resolved lazily,
 * scoped to the current navigation fragment when possible and otherwise from the global Koin
 * context. Four MutableLiveData fields relay view-model values to the properties overridden from
 * CartView. Both onResume and the error screen's retry button call reset on the view model.
 */
package com.obvador.platform.view.checkout.cart.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import cart2.BaseListAdapter
import com.obvador.core.ui.view.screen.EmptyScreen
import com.obvador.core.ui.view.screen.ErrorScreen
import app.checkout6.CartScreenViewModel as CartViewModel
import app.image.bindVariable
import app.image.getCurrentNavFragment
import app.image.getLifecycleOwner
import app.image.inflateBinding
import app.cart.util.cartOrDefault
import app.navigation4.Navigator
import bs.DialogPresenter
import bs.SnackBarAction
import bs.SnackBarPresenter
import checkout.BR
import checkout.R
import app.di.koin.inject
import livedata2.observeWithContext
import app.cart.model.StockStatus
import app.account.di.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Cart view that lists the cart items and shows the empty, error and loading states of the cart.
 *
 * @see EmptyScreen
 * @see ErrorScreen
 */
open class PoqCartView(
    context: Context,
    attrs: AttributeSet?,
) : CartView(context, attrs) {

    /**
     * Receives cartStateModel.isEmpty in observeLoadingData and is exposed as getCartLoading.
     */
    private val getCartLoadingData = MutableLiveData<Boolean>()
    /**
     * Receives cartStateModel.showError and is exposed as updateCartLoading.
     */
    private val updateCartLoadingData = MutableLiveData<Boolean>()
    /**
     * Receives cartStateModel.isCheckoutEnabled and is exposed as displayCartData.
     */
    private val displayCartDataLiveData = MutableLiveData<Boolean>()
    /**
     * Set to true when observePartialUpdateErrors shows the error screen and to false by the retry
     * button; exposed as errorScreenLiveData.
     */
    private val errorScreenData = MutableLiveData<Boolean>()

    /**
     * Kept so onDestroy can detach the adapter; it stays null when the layout has no recyclerView.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Inflated during construction, before the findViewById fields below, which read children of
     * binding.root and depend on this order.
     */
    protected val binding: ViewDataBinding = inflateBinding(
        parent = this,
        aliasId = R.layout.cart_view
    )

    /**
     * Any exception from the fragment lookup, including the NullPointerException from !! when no
     * fragment is found, lands in the catch branch. Both branches pass the same
     * cartOrDefault(null) parameters.
     */
    protected val cartViewModel: CartViewModel by lazy {
        try {
            getCurrentNavFragment(context)!!.getViewModel(
                qualifier = null,
                clazz = CartViewModel::class,
                parameters = context.cartOrDefault(null)
            )
        } catch (ex: Exception) {
            // No fragment to scope the view model to: resolve it from the root Koin scope
            GlobalContext.get().get<CartViewModel>(null, context.cartOrDefault(null))
        }
    }

    /**
     * Adapter of the cart recycler view.
     */
    protected val adapter: BaseListAdapter<Any, *> by inject(parameters = PoqCartViewKoinScope(this))
    private val snackBar: SnackBarPresenter by inject()
    /**
     * The dialog presenter and the navigator each receive their own scope parameter wrapping this
     * view.
     */
    private val dialog: DialogPresenter by inject(parameters = PoqCartViewKoinScopeAlt(this))
    private val cartNavigator: Navigator by inject(parameters = PoqCartViewKoinScopeExtra(this))

    /**
     * Each lookup is null when the layout lacks that id, and every use goes through a safe call,
     * so the matching state change is skipped.
     */
    private val errorScreen: ErrorScreen? = binding.root.findViewById(R.id.errorScreen)
    private val loadingView: View? = binding.root.findViewById(R.id.loadingView)
    private val refreshLayout: SwipeRefreshLayout? =
        binding.root.findViewById(R.id.refreshLayout)

    /**
     * Registers every observer. Each handler reacts to any emission of its source, not only to
     * changed values.
     */
    private fun bindObservers() {
        observeLoadingData()
        setupErrorScreen()
        observePartialUpdateErrors()
        observeEmptyState()
        observeLoadingState()
        observeWishlistMessages()
        observeWishlistMoves()
        observeCartErrors()
        observeVoucherUndo()
        observeVoucherDeletions()
        observeNavigationEvents()
    }

    /**
     * The RecyclerView is looked up on this view rather than on binding.root, and it gets a
     * vertical LinearLayoutManager before the adapter is attached.
     */
    private fun setupRecyclerView() {
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)?.also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        observeAdapterItems()
    }

    /**
     * Open so subclasses can change how items reach the adapter. Each emission replaces the
     * adapter's whole list through submitList.
     */
    protected open fun observeAdapterItems() {
        cartViewModel.cartItems.observeWithContext(context) {
            adapter.submitList(it)
        }
    }

    /**
     * Calls onCheckout and then forces a full rebind of every visible row.
     */
    override fun discardChanges() {
        cartViewModel.onCheckout()
        adapter.notifyDataSetChanged()
    }

    /**
     * initBinding runs first so the layout has its view model and lifecycle owner before the list
     * and observers start receiving data.
     */
    override fun loadCart() {
        initBinding()
        setupRecyclerView()
        setupEmptyScreen()
        bindObservers()
    }

    /**
     * Pending bindings are executed at once, and the lifecycle owner is set so LiveData
     * expressions in the layout keep updating.
     */
    private fun initBinding() {
        binding.bindVariable(BR.viewModel, cartViewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    /**
     * Nothing happens while loading is true; a null or false value continues. The pull-to-refresh
     * spinner starts only when the full-screen loadingView is not already shown, which avoids two
     * indicators at once.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (cartViewModel.loading.value == true) {
            return
        }

        if (loadingView?.visibility != View.VISIBLE) {
            refreshLayout?.isRefreshing = true
        }

        cartViewModel.reset()
    }

    /**
     * The adapter is detached before super runs, so the RecyclerView no longer holds the injected
     * adapter.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        recyclerView?.adapter = null
        super.onDestroy(owner)
    }

    /**
     * Retry hides the error screen, shows loadingView, clears errorScreenData and resets the view
     * model. observeLoadingState hides the loader again once isEmpty emits false.
     */
    private fun setupErrorScreen() {
        errorScreen?.setButtonAction {
            errorScreen.visibility = View.GONE
            loadingView?.visibility = View.VISIBLE
            errorScreenData.postValue(false)
            cartViewModel.reset()
        }
    }

    /**
     * The empty screen's button opens the product destination through the navigator.
     */
    private fun setupEmptyScreen() {
        findViewById<EmptyScreen>(R.id.emptyScreen)
            ?.setButtonAction {
                cartNavigator.openProduct(context)
            }
    }

    /**
     * Relays three state fields into the LiveData exposed to CartView, using postValue so the
     * update is queued for the main thread.
     */
    private fun observeLoadingData() {
        cartViewModel.cartStateModel.isEmpty.observeWithContext(context, getCartLoadingData::postValue)
        cartViewModel.cartStateModel.showError.observeWithContext(context, updateCartLoadingData::postValue)
        cartViewModel.cartStateModel.isCheckoutEnabled.observeWithContext(context, displayCartDataLiveData::postValue)
    }

    /**
     * Any cartSummary emission hides the error screen, whatever its value.
     */
    private fun observeEmptyState() {
        cartViewModel.cartStateModel.cartSummary.observeWithContext(context) {
            errorScreen?.visibility = View.GONE
        }
    }

    /**
     * On a tax emission, isCheckoutEnabled decides the response. True shows only a snackbar and
     * keeps the content, while false or null shows the full error screen and posts true.
     */
    private fun observePartialUpdateErrors() {
        cartViewModel.cartStateModel.tax.observeWithContext(context) {
            if (cartViewModel.cartStateModel.isCheckoutEnabled.value == true) {
                snackBar.showSnackBar(
                    view = binding.root,
                    message = resources.getString(R.string.message_error_partial_update),
                    length = Snackbar.LENGTH_LONG
                )
            } else {
                errorScreen?.visibility = View.VISIBLE
                errorScreenData.postValue(true)
            }
        }
    }

    /**
     * Each total emission shows the moved-to-wishlist snackbar.
     */
    private fun observeWishlistMessages() {
        cartViewModel.cartStateModel.total.observeWithContext(context) {
            snackBar.showSnackBar(
                view = binding.root,
                message = resources.getString(R.string.message_moved_to_wishlist),
                length = Snackbar.LENGTH_LONG
            )
        }
    }

    /**
     * Each subtotal emission shows the failed-to-move snackbar.
     */
    private fun observeWishlistMoves() {
        cartViewModel.cartStateModel.subtotal.observeWithContext(context) {
            snackBar.showSnackBar(
                view = binding.root,
                message = resources.getString(R.string.message_failed_to_moved_to_wishlist),
                length = Snackbar.LENGTH_LONG
            )
        }
    }

    /**
     * An OutOfStock status opens a dialog with its own description and no action. Every other
     * status shows the add-voucher failure snackbar instead.
     */
    private fun observeCartErrors() {
        cartViewModel.cartStateModel.stockStatus.observeWithContext(context) { stockStatus ->
            if (stockStatus is StockStatus.OutOfStock) {
                dialog.showDialog(
                    resources.getString(R.string.message_error_code_invalid),
                    stockStatus.description,
                    resources.getString(R.string.action_ok),
                    action = null
                )
            } else {
                snackBar.showSnackBar(
                    view = binding.root,
                    message = resources.getString(R.string.message_failed_to_add_voucher_to_cart),
                    length = Snackbar.LENGTH_LONG
                )
            }
        }
    }

    /**
     * Each discount emission shows the delete-voucher failure snackbar.
     */
    private fun observeVoucherDeletions() {
        cartViewModel.cartStateModel.discount.observeWithContext(context) {
            snackBar.showSnackBar(
                view = binding.root,
                message = resources.getString(R.string.message_failed_to_delete_voucher_from_cart),
                length = Snackbar.LENGTH_LONG
            )
        }
    }

    /**
     * The emitted currencyCode is captured, and tapping Undo passes that same value to showMessage
     * with a null second argument.
     */
    private fun observeVoucherUndo() {
        cartViewModel.cartStateModel.currencyCode.observeWithContext(context) { deletedVoucherCode ->
            snackBar.showSnackBar(
                view = binding.root,
                message = resources.getString(R.string.message_delete_voucher_from_cart),
                length = Snackbar.LENGTH_LONG,
                action = SnackBarAction(
                    text = resources.getString(R.string.action_undo),
                    action = {
                        cartViewModel.cartStateModel.showMessage(deletedVoucherCode, null)
                    }
                )
            )
        }
    }

    /**
     * Only false hides loadingView and stops refreshing. True leaves both as they are, so the
     * indicators started elsewhere stay visible.
     */
    private fun observeLoadingState() {
        cartViewModel.cartStateModel.isEmpty.observeWithContext(context) { isLoading ->
            if (!isLoading) {
                loadingView?.visibility = View.GONE
                refreshLayout?.isRefreshing = false
            }
        }
    }

    /**
     * Forwards the flag to setLoading and rebinds every row.
     */
    override fun setEditMode(isEditMode: Boolean) {
        cartViewModel.setLoading(isEditMode)
        adapter.notifyDataSetChanged()
    }

    /**
     * These getters return the relay fields, so every access yields the same LiveData instance.
     */
    override val displayCartData get() = displayCartDataLiveData
    override val errorScreenLiveData get() = errorScreenData
    override val getCartLoading get() = getCartLoadingData
    override val updateCartLoading get() = updateCartLoadingData

    /**
     * The emitted discountRate is passed to openRating, while an estimatedDelivery emission opens
     * settings and ignores its value.
     */
    private fun observeNavigationEvents() {
        cartViewModel.cartSummaryModel.discountRate.observeWithContext(context) { price ->
            cartNavigator.openRating(context, price)
        }
        cartViewModel.cartSummaryModel.estimatedDelivery.observeWithContext(context) {
            cartNavigator.openSettings(context)
        }
    }
}
