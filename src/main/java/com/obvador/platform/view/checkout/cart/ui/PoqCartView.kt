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
import com.obvador.platform.view.checkout.cart.viewmodel.CartViewModel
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
import livedata.observeWithContext
import domain.StockStatus
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.component.inject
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

    private val getCartLoadingData = MutableLiveData<Boolean>()
    private val updateCartLoadingData = MutableLiveData<Boolean>()
    private val displayCartDataLiveData = MutableLiveData<Boolean>()
    private val errorScreenLiveData = MutableLiveData<Boolean>()

    private var recyclerView: RecyclerView? = null

    protected val binding: ViewDataBinding = inflateBinding(
        viewGroup = this,
        resourceId = R.layout.cart_view
    )

    /**
     * Resolved on first use, which is the initBinding call in loadCart. The !! turns a missing
     * navigation fragment into an exception, so the catch below covers both "no fragment" and any
     * failure to scope the view model to the fragment.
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
            GlobalContext.get().scopeRegistry.rootScope.get(
                CartViewModel::class,
                null,
                context.cartOrDefault(null)
            )
        }
    }

    /**
     * Adapter of the cart recycler view.
     */
    protected val adapter: BaseListAdapter<Any, *> by inject(parameters = { parametersOf(this) })
    private val snackBar: SnackBarPresenter by inject()
    private val dialog: DialogPresenter by inject(parameters = { parametersOf(this) })
    private val cartNavigator: Navigator by inject(parameters = { parametersOf(this) })

    /**
     * These views may be absent from the layout, so every use is null-safe.
     */
    private val errorScreen: ErrorScreen? = binding.root.findViewById(R.id.errorScreen)
    private val loadingView: View? = binding.root.findViewById(R.id.loadingView)
    private val refreshLayout: SwipeRefreshLayout? =
        binding.root.findViewById(R.id.refreshLayout)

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

    private fun setupRecyclerView() {
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)?.also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        observeAdapterItems()
    }

    /**
     * Open so that subclasses can change how cart items reach the adapter.
     */
    protected open fun observeAdapterItems() {
        cartViewModel.getCartItems().observeWithContext(context) {
            adapter.submitList(it)
        }
    }

    /**
     * Rows are redrawn after onCheckout because the list instance passed to the adapter may not
     * change.
     */
    override fun discardChanges() {
        cartViewModel.onCheckout()
        adapter.notifyDataSetChanged()
    }

    override fun loadCart() {
        initBinding()
        setupRecyclerView()
        setupEmptyScreen()
        bindObservers()
    }

    private fun initBinding() {
        binding.bindVariable(BR.viewModel, cartViewModel)
        binding.y()
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    override fun l(owner: LifecycleOwner) {
        super.l(owner)
        // A load is already running, so no second reset is started and the refresh spinner is left
        // as it is.
        if (cartViewModel.loading.value == true) {
            return
        }

        // The pull-to-refresh spinner is shown only when the full-screen loading view is hidden,
        // so the two indicators never show together.
        if (loadingView?.visibility != View.VISIBLE) {
            refreshLayout?.isRefreshing = true
        }

        cartViewModel.reset()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Detaching the adapter means the RecyclerView no longer holds it once the lifecycle owner
        // is destroyed.
        recyclerView?.adapter = null
        super.onDestroy(owner)
    }

    private fun setupErrorScreen() {
        errorScreen?.setButtonAction {
            // The loading view is made visible before reset, so the screen is not blank until the
            // cart-loading false value hides it again.
            errorScreen.visibility = View.GONE
            loadingView?.visibility = View.VISIBLE
            getErrorScreenLiveData().postValue(false)
            cartViewModel.reset()
        }
    }

    private fun setupEmptyScreen() {
        findViewById<EmptyScreen>(R.id.emptyScreen)
            ?.setButtonAction {
                cartNavigator.openProduct(context)
            }
    }

    private fun observeLoadingData() {
        // These mirror the state model into the view's own live data. With postValue, values
        // posted before the main thread runs collapse into the last one.
        cartViewModel.getCartStateModel().getCartLoading().observeWithContext(context, getGetCartLoading()::postValue)
        cartViewModel.getCartStateModel().getUpdateCartLoading().observeWithContext(context, getUpdateCartLoading()::postValue)
        cartViewModel.getCartStateModel().getDisplayCartData().observeWithContext(context, getDisplayCartData()::postValue)
    }

    private fun observeEmptyState() {
        // Any cart emission, empty or not, means a load has finished, so a leftover error screen
        // is hidden.
        cartViewModel.getCartStateModel().getCart().observeWithContext(context) {
            errorScreen?.visibility = View.GONE
        }
    }

    private fun observePartialUpdateErrors() {
        cartViewModel.getCartStateModel().getError().observeWithContext(context) {
            // Cart content is already on screen, so the failure is shown as a snackbar and the
            // content is kept. Otherwise the full error screen replaces the empty view.
            if (cartViewModel.getCartStateModel().getDisplayCartData().value == true) {
                snackBar.showSnackBar(
                    view = binding.root,
                    message = resources.getString(R.string.message_error_partial_update),
                    duration = Snackbar.LENGTH_LONG
                )
            } else {
                errorScreen?.visibility = View.VISIBLE
                getErrorScreenLiveData().postValue(true)
            }
        }
    }

    private fun observeWishlistMessages() {
        cartViewModel.getCartStateModel().getMovedToWishlist().observeWithContext(context) {
            snackBar.showSnackBar(
                view = binding.root,
                message = resources.getString(R.string.message_moved_to_wishlist),
                duration = Snackbar.LENGTH_LONG
            )
        }
    }

    private fun observeWishlistMoves() {
        cartViewModel.getCartStateModel().getMoveToWishlistError().observeWithContext(context) {
            snackBar.showSnackBar(
                view = binding.root,
                message = resources.getString(R.string.message_failed_to_moved_to_wishlist),
                duration = Snackbar.LENGTH_LONG
            )
        }
    }

    private fun observeCartErrors() {
        // Only a StockStatus.Error carries a code to show in a dialog. Every other value gets the
        // generic snackbar.
        cartViewModel.getCartStateModel().getAddVoucherError().observeWithContext(context) { stockStatus ->
            if (stockStatus is StockStatus.Error) {
                dialog.showDialog(
                    resources.getString(R.string.message_error_code_invalid),
                    stockStatus.code(),
                    resources.getString(R.string.action_ok),
                    onPositiveClick = null
                )
            } else {
                snackBar.showSnackBar(
                    view = binding.root,
                    message = resources.getString(R.string.message_failed_to_add_voucher_to_cart),
                    duration = Snackbar.LENGTH_LONG
                )
            }
        }
    }

    private fun observeVoucherDeletions() {
        cartViewModel.getCartStateModel().getDeleteVoucherError().observeWithContext(context) {
            snackBar.showSnackBar(
                view = binding.root,
                message = resources.getString(R.string.message_failed_to_delete_voucher_from_cart),
                duration = Snackbar.LENGTH_LONG
            )
        }
    }

    private fun observeVoucherUndo() {
        // Undo re-adds the same code that was deleted, and its result is not handled here.
        cartViewModel.getCartStateModel().getDeletedVoucherCode().observeWithContext(context) { deletedVoucherCode ->
            snackBar.showSnackBar(
                view = binding.root,
                message = resources.getString(R.string.message_delete_voucher_from_cart),
                duration = Snackbar.LENGTH_LONG,
                action = SnackBarAction(
                    actionText = resources.getString(R.string.action_undo),
                    actionClickListener = {
                        cartViewModel.getCartStateModel().addVoucher(
                            code = deletedVoucherCode,
                            onSuccess = null
                        )
                    }
                )
            )
        }
    }

    private fun observeLoadingState() {
        cartViewModel.getCartStateModel().getCartLoading().observeWithContext(context) { isLoading ->
            if (!isLoading) {
                loadingView?.visibility = View.GONE
                refreshLayout?.isRefreshing = false
            }
        }
    }

    /**
     * The item list is unchanged, so submitList would not redraw anything. Every row is rebound to
     * pick up the new mode.
     */
    override fun setEditMode(isEditMode: Boolean) {
        cartViewModel.setEditMode(isEditMode)
        adapter.notifyDataSetChanged()
    }

    override fun getDisplayCartData() = displayCartDataLiveData
    override fun getErrorScreenLiveData() = errorScreenLiveData
    override fun getGetCartLoading() = getCartLoadingData
    override fun getUpdateCartLoading() = updateCartLoadingData

    private fun observeNavigationEvents() {
        cartViewModel.getCartSummaryModel().getRatingEvent().observeWithContext(context) { price ->
            cartNavigator.openRating(context, price)
        }
        cartViewModel.getCartSummaryModel().getSettingsEvent().observeWithContext(context) {
            cartNavigator.openSettings(context)
        }
    }
}
