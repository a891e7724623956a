/*
 * Shows the product detail screen inside a Koin-aware frame layout. initialize inflates a data
 * binding whose layout id comes from Koin and binds the coordinator view model to it. It then
 * wires LiveData observers for reviews, add-to-cart field selection, add-to-cart messages and
 * error events, and starts a load unless one is already running. Both view models are resolved
 * lazily against the hosting activity, with the root Koin container as fallback. scrollState reads
 * the scroll offset and restores it through a global layout listener, so the restore waits until
 * the content is tall enough.
 */
package com.obvador.platform.view.product.detail.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import app.core.mapper.ObjectMapper
import app.di18.errorMapperClassName
import app.image.getFragmentActivity
import app.image.getLifecycleOwner
import app.image.inflateBinding
import app.image.setBindingVariable
import di.parametersWithContext
import livedata2.observeWithContext
import app.navigation9.navigateFromView
import productdetail.ProductDetailId
import app.productdetail.BR
import app.productdetail.R
import app.result2.WishlistError
import bs.SnackBarPresenter
import com.obvador.core.ui.view.screen.ErrorScreen
import app.cart.form.MainAddToCartViewModel
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailCoordinatorViewModel
import com.obvador.platform.view.product.info.poqdefault.ui.BaseProductInfoView
import com.obvador.platform.view.product.review.ui.ReviewView
import jaltaren.FormSelectionHandler
import viewmodel.getViewModel
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

open class PoqProductDetailView(context: Context, attrs: AttributeSet?) : ProductDetailView(context, attrs) {

    /**
     * These child lookups are lazy and cache their first result, so they must first be read after
     * initBinding has inflated the layout; an earlier read would cache null for the life of this
     * view. Every use goes through ?. so a layout without one of these ids just skips that
     * behaviour.
     */
    private val errorScreen: ErrorScreen? by lazy {
        findViewById(R.id.error_view)
    }
    private val scrollView: NestedScrollView? by lazy {
        findViewById(R.id.scrollview)
    }
    private val productInfoView: BaseProductInfoView? by lazy {
        findViewById(R.id.product_info)
    }
    private val reviewView: ReviewView? by lazy {
        findViewById(R.id.reviews)
    }

    // Falls back to the root Koin scope when the activity view model cannot be resolved
    protected val productDetailCoordinatorViewModel: ProductDetailCoordinatorViewModel by lazy {
        try {
            getViewModel(
                context.getFragmentActivity(), null,
                ProductDetailCoordinatorViewModel::class,
                parameters = parametersWithContext(context, null)
            )
        } catch (e: Exception) {
            GlobalContext.get().get(null, parametersWithContext(context, null))
        }
    }
    /**
     * Resolved the same way as the coordinator view model, including the fallback to the root Koin
     * container.
     */
    protected val mainAddToCartViewModel: MainAddToCartViewModel by lazy {
        try {
            getViewModel(
                context.getFragmentActivity(), null,
                MainAddToCartViewModel::class,
                parameters = parametersWithContext(context, null)
            )
        } catch (e: Exception) {
            GlobalContext.get().get(null, parametersWithContext(context, null))
        }
    }

    /**
     * Keeps initialize to one run, so a repeated call does not inflate the binding again or
     * register a second set of observers.
     */
    private var initialized = false
    private val customSnackBar: SnackBarPresenter by inject()
    private val poqErrorToErrorStringMapper: ObjectMapper<String, WishlistError> by inject(
        named(errorMapperClassName)
    )

    protected lateinit var binding: ViewDataBinding

    private val addToCartNavigator: FormSelectionHandler by inject()

    private var scrollLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private fun observeAddToCartMessages() {

        // Snackbars are anchored to the scroll view when the layout has one, otherwise to this
        // view.
        mainAddToCartViewModel.addedToCartEvent.observeWithContext(context) {
            customSnackBar.showSnackBar(
                scrollView ?: this,
                resources.getString(R.string.message_added_to_cart)
            )
        }

        // Every emitted result is passed through the mapper registered under errorMapperClassName,
        // and the mapped string is shown.
        mainAddToCartViewModel.addToCartResult.observeWithContext(context) {
            customSnackBar.showSnackBar(
                scrollView ?: this,
                poqErrorToErrorStringMapper.map(it)
            )
        }
    }

    private fun observeAddToCartOptions() {

        // When the add-to-cart model reports fields that must still be chosen, the selection UI is
        // shown on the activity's fragment manager.
        mainAddToCartViewModel.selectionRequiredFields.observeWithContext(context) {
            addToCartNavigator.show(context.getFragmentActivity().supportFragmentManager, this, it)
        }
    }

    private fun observeErrorVisibility() {
        // This only reveals the error screen; the retry button set in showErrorScreen hides it
        // again.
        productDetailCoordinatorViewModel.errorEvents.observeWithContext(context) {
            errorScreen?.visibility = View.VISIBLE
        }
    }

    private fun initBinding() {
        // The layout id is looked up in Koin under this qualifier
        binding = inflateBinding(get<Int>(named("ProductDetailViewAliasName")))
        // The view model is set before executePendingBindings, so the first binding pass already
        // sees it; the lifecycle owner set afterwards lets LiveData-bound expressions keep
        // updating.
        binding.setBindingVariable(BR.viewModel, productDetailCoordinatorViewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    private fun showErrorScreen(productDetailIds: ProductDetailId, source: String) {
        // Installs only the retry action, which reloads with the same ids and source and then
        // hides the screen.
        errorScreen?.setButtonAction {
            productDetailCoordinatorViewModel.loadProductDetail(productDetailIds, source)
            errorScreen?.visibility = View.GONE
        }
    }

    private fun handleError(productDetailIds: ProductDetailId, source: String) {
        showErrorScreen(productDetailIds, source)
        observeErrorVisibility()
    }

    private fun observeReviews() {
        productDetailCoordinatorViewModel.productDetailViewModel.reviewSummary.observeWithContext(context) {
            reviewView?.bind(it) {
                // A tap leads to review details only when both the product id and the listing id
                // are loaded; otherwise it does nothing.
                if (productDetailCoordinatorViewModel.productDetailViewModel.id.value != null &&
                    productDetailCoordinatorViewModel.productDetailViewModel.productDetail.value?.listingId != null
                ) {
                    val directions = ProductDetailFragmentDirections.actionToReviewDetailFragment(
                        productDetailCoordinatorViewModel.productDetailViewModel.id.value!!,
                        productDetailCoordinatorViewModel.productDetailViewModel.productDetail.value?.listingId!!
                    )
                    navigateFromView(R.id.productDetailFragment, directions)
                }
            }
        }
    }

    override fun initialize(
        productDetailIds: ProductDetailId,
        toolbar: Toolbar,
        source: String,
        title: String?
    ) {
        if (!initialized) {
            initialized = true
            // The binding must come first, because the lazy child lookups and the observers below
            // depend on the inflated layout.
            initBinding()
            handleError(productDetailIds, source)
            observeReviews()
            observeAddToCartOptions()
            observeAddToCartMessages()
            // The product info view is set up only when a scroll view exists, since it needs it
            // along with the toolbar.
            scrollView?.let { productInfoView?.initialize(toolbar, it, title) }
            // Skips starting a second load if the coordinator is already loading, for example when
            // this view is created again during a load.
            if (productDetailCoordinatorViewModel.isInProgress().not()) {
                productDetailCoordinatorViewModel.loadProductDetail(productDetailIds, source)
            }
        }
    }

    override var scrollState: Int
        get() = scrollView?.scrollY ?: 0
        set(position) {
            // Drops any restore still pending, so only the latest position is applied.
            scrollLayoutListener?.let { scrollView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
            scrollLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                // The listener retries on each layout pass and removes itself once scrollY equals
                // the target. Example: a target of 800 on content that can scroll only 500 is
                // clamped to 500, so the listener stays until the content grows. A target of 0 is
                // never set and is removed as soon as scrollY is 0.
                if (position != 0) {
                    scrollView?.scrollY = position
                }
                if (scrollView?.scrollY == position) {
                    scrollView?.viewTreeObserver?.removeOnGlobalLayoutListener(
                        scrollLayoutListener
                    )
                }
            }

            scrollView?.viewTreeObserver?.addOnGlobalLayoutListener(scrollLayoutListener)
        }
}
