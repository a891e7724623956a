/*
 * A button for adding a product to the bag that takes its label, enabled state and visibility from
 * live data on an add-to-cart coordinator and a product detail coordinator view model. It
 * registers itself with the host lifecycle owner in init. onCreate then shows or hides it from
 * belveToAvailable, and onDestroy unregisters it. setUp combines loading, stock and set-selection
 * state into one triple and sends each emission through updateButtonState to applyState. It also
 * starts watching view states for the notify-me navigation, then hands the item to the
 * coordinator. Enabled state is rebuilt from fields shared by the triple observer and the
 * setSelectionAvailable observer.
 */
package com.obvador.app.client.presentation.formselection.addtocart.ui

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import app.productdetail5.AddToCartCoordinator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.map
import app.cart.dto.AddToCartViewDTO
import com.obvador.platform.view.formselection.addtocart.ui.PoqAddToCartButton
import com.revolutionbeauty.revolutionbeauty.R
import di.contextParameters
import app.image.getFragmentActivity
import app.image.getLifecycleOwner
import app.image.showLoading
import livedata.TripleLiveData
import notifyme.NotifyMeData
import app.navigation7.getNavController
import livedata2.observeWithContext
import viewmodel.getViewModel
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import selection.SelectionItem as CartItem
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailCoordinatorViewModel as CustomProductDetailCoordinatorViewModel
import app.ui.extensions.setVisible

class RbAddToCartButton(context: Context, attrs: AttributeSet?) : PoqAddToCartButton(
    context,
    attrs,
    R.attr.CustomAddToCartStyle
),
    DefaultLifecycleObserver {

    /**
     * Resolved through Koin with the view's context as parameter, on first access of
     * addToCartViewModel.
     */
    private val addToCartViewModelLazy by inject<AddToCartCoordinator> { parametersOf(context) }

    /**
     * Resolved on first use from the view model store of the host fragment activity. If that
     * lookup throws, it is resolved from the global Koin context with the same context parameters
     * instead.
     */
    private val productDetailCoordinatorLazy by lazy {
        try {
            context.getFragmentActivity().getViewModel(
                qualifier = null,
                clazz = CustomProductDetailCoordinatorViewModel::class,
                parameters = contextParameters(context, null)
            )
        } catch (exception: Exception) {
            GlobalContext.get().get<CustomProductDetailCoordinatorViewModel>(
                parameters = contextParameters(context, null)
            )
        }
    }

    // After the lazies above: an owner already created calls onCreate at once, which reads them.
    init {
        context.getLifecycleOwner().lifecycle.addObserver(this)
    }

    /**
     * Replaces the parent's coordinator with the injected one, so everything the parent does with
     * addToCartViewModel uses this instance.
     */
    override val addToCartViewModel: AddToCartCoordinator
        get() = addToCartViewModelLazy

    private val productDetailCoordinatorViewModel: CustomProductDetailCoordinatorViewModel
        get() = productDetailCoordinatorLazy

    override fun <T : CartItem> setUp(
        addToCartViewDTO: AddToCartViewDTO<T>
    ) {
        // The second value inverts availability: available false gives isSoldOut true.
        TripleLiveData(
            addToCartViewModel.cartLoading,
            addToCartViewModel.stockTypeViewModel.available.map { !it },
            productDetailCoordinatorViewModel.selectionInSet
        ).observeWithContext(context) { result ->
            updateButtonState(
                this,
                isLoading = result.first,
                isSoldOut = result.second,
                isNotifyMe = result.third
            )
        }

        // Watching view states starts before addToCart runs, so the observer is registered before
        // the call.
        observeNotifyMe()

        addToCartViewModel.addToCart(addToCartViewDTO)
    }

    companion object {

        /**
         * Static entry point that forwards to the private applyState; the triple observer calls it
         * with this button.
         */
        fun updateButtonState(
            view: RbAddToCartButton,
            isLoading: Boolean,
            isSoldOut: Boolean,
            isNotifyMe: Boolean
        ) {
            view.applyState(isLoading, isSoldOut, isNotifyMe)
        }
    }

    private fun applyState(isLoading: Boolean, isSoldOut: Boolean, isNotifyMe: Boolean) {
        // Enabled state is recomputed on every emission, whichever label branch runs below.
        observeButtonEnabled(isSoldOut, isNotifyMe)
        // Branch order sets priority: loading beats notify-me, and notify-me beats sold out. For
        // example, isSoldOut true with isNotifyMe true shows notify_me.
        when {
            isLoading -> this.showLoading()
            isNotifyMe -> setText(R.string.notify_me)
            isSoldOut -> {
                setText(R.string.product_sold_out)
            }
            else -> setText(R.string.action_add_to_bag)
        }
    }

    /**
     * Visibility is the inverse of each belveToAvailable value: true hides the button.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Show the button only once the product set data is available
        productDetailCoordinatorViewModel.belveToAvailable
            .observeWithContext(context) { isProductSetDataNotAvailable ->
                this.setVisible(!isProductSetDataNotAvailable)
            }
    }

    /**
     * Latest triple flags, kept so the setSelectionAvailable observer can recompute isEnabled.
     * selectionDisabled stays null until that live data first emits, and until then isEnabled is
     * left untouched.
     */
    private var buttonSoldOut = false
    private var buttonNotifyMe = false
    private var selectionDisabled: Boolean? = null
    private var enabledObserverAdded = false

    /**
     * Enabled means not sold out, or in notify-me mode, and selection not disabled. For example,
     * soldOut true, notifyMe false gives disabled; soldOut true, notifyMe true, disable false
     * gives enabled. The observer is attached only on the first call.
     */
    private fun observeButtonEnabled(isSoldOut: Boolean, isNotifyMe: Boolean) {
        buttonSoldOut = isSoldOut
        buttonNotifyMe = isNotifyMe
        selectionDisabled?.let { disable ->
            isEnabled = (!buttonSoldOut || buttonNotifyMe) && !disable
        }
        if (enabledObserverAdded) return
        enabledObserverAdded = true
        productDetailCoordinatorViewModel.setSelectionAvailable
            .observeWithContext(context) { disable ->
                selectionDisabled = disable
                isEnabled = (!buttonSoldOut || buttonNotifyMe) && !disable
            }
    }

    private fun observeNotifyMe() {
        // Navigates only while the product detail fragment is the current destination, passing the
        // data under "notifyMeDataKey".
        addToCartViewModel.viewState.observeWithContext(context) { viewState ->
            if (context.getNavController().currentDestination?.id == R.id.productDetailFragment) {
                // The form's data: the product and listing shown, and the variant asked about.
                val product = productDetailCoordinatorViewModel.productDetailViewModel.productDetail.value
                // Product fields are null when productDetail holds no value yet.
                val notifyMeData = NotifyMeData(product?.brand, viewState.productHeading, viewState.productId,
                    product?.id, product?.listingId, viewState.productSetId, viewState.productSetHeading)
                context.getNavController().navigate(
                    R.id.action_productDetailFragment_to_notifyMeFragment,
                    Bundle().apply {
                        putParcelable("notifyMeDataKey", notifyMeData)
                    }
                )
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Removes the observer from the same owner it was added to in init.
        context.getLifecycleOwner().lifecycle.removeObserver(this)
    }
}
