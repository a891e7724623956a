/*
 * Provides a button that adds a whole product set to the cart. Three view models are resolved
 * lazily from the hosting activity, with the global Koin container as a fallback, and the init
 * block wires their LiveData observers. A click sends the current selection to the cart view
 * model. Selection changes feed that model's enabled flag, which is combined with set-selection
 * availability to enable the button. Loading, success and error states swap the label or show
 * snack bars, and visibility follows availability once the lifecycle reaches onCreate.
 */
package com.obvador.app.client.presentation.product.productset.addtobag.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.revolutionbeauty.revolutionbeauty.R
import di.contextParameters
import app.image.getFragmentActivity
import app.image.getLifecycleOwner
import app.image.showLoading
import livedata.PairLiveData
import livedata2.observeWithContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.java.KoinJavaComponent
import app.productdetail.ProductSetViewModel
import app.productdetail.BelveToSelectionViewModel
import app.cart.set.ProductSetCartViewModel
import bs.SnackBarPresenter
import viewmodel.getViewModel
import app.ui.extensions.setVisible

class RbAddToCartProductSetButton constructor(
    context: Context, attrs: AttributeSet?
) : AppCompatButton(context, attrs), KoinComponent, DefaultLifecycleObserver {

    // Falls back to the global Koin instance when the view model can't be obtained from the context
    private val rbAddToCartProductSetViewModel: ProductSetCartViewModel by lazy {
        val viewContext = getContext()
        try {
            getViewModel(
                viewContext.getFragmentActivity(), null, ProductSetCartViewModel::class,
                contextParameters(viewContext, null)
            ) as ProductSetCartViewModel
        } catch (e: Exception) {
            KoinJavaComponent.getKoin().get<ProductSetCartViewModel>(
                null, contextParameters(viewContext, null)
            )
        }
    }

    /**
     * Uses the same activity lookup with a Koin fallback as the cart view model, including the
     * same context parameters.
     */
    private val belveToSelectionViewModel: BelveToSelectionViewModel by lazy {
        val viewContext = getContext()
        try {
            getViewModel(
                viewContext.getFragmentActivity(), null, BelveToSelectionViewModel::class,
                contextParameters(viewContext, null)
            ) as BelveToSelectionViewModel
        } catch (e: Exception) {
            KoinJavaComponent.getKoin().get<BelveToSelectionViewModel>(
                null, contextParameters(viewContext, null)
            )
        }
    }

    private val productDetailCoordinatorViewModel: ProductSetViewModel by lazy {
        val viewContext = getContext()
        try {
            getViewModel(
                viewContext.getFragmentActivity(), null, ProductSetViewModel::class,
                contextParameters(viewContext, null)
            ) as ProductSetViewModel
        } catch (e: Exception) {
            KoinJavaComponent.getKoin().get<ProductSetViewModel>(
                null, contextParameters(viewContext, null)
            )
        }
    }

    private val customSnackBar: SnackBarPresenter by inject()

    /**
     * The lazy view models are first created inside this block, so every call below depends on the
     * view's context already having a lifecycle owner and an activity.
     */
    init {
        setupClickListener()
        setText(R.string.action_add_set_to_bag)
        // Starts disabled; the selection observer below then recomputes the state from the
        // published products.
        rbAddToCartProductSetViewModel.setEnabled(false)
        observeViewModels()
        getContext().getLifecycleOwner().lifecycle.addObserver(this)
    }

    private fun setupClickListener() {
        setOnClickListener {
            // A click does nothing while no selection has been published.
            belveToSelectionViewModel.products.value?.let {
                rbAddToCartProductSetViewModel.addProductsToCart(it)
            }
        }
    }

    private fun observeViewModels() {
        belveToSelectionViewModel.products.observeWithContext(context) {
            rbAddToCartProductSetViewModel.updateEnabledState(it)
        }

        PairLiveData(
            rbAddToCartProductSetViewModel.enabled,
            productDetailCoordinatorViewModel.setSelectionAvailable
        ).observeWithContext(context) {
            // The button is enabled only for (true, false): (true, true) or (false, anything)
            // disables it.
            isEnabled = it.first && it.second.not()
        }

        rbAddToCartProductSetViewModel.loading.observeWithContext(context) {
            // A null value falls to the else branch and leaves the current label or loading state
            // unchanged.
            when (it) {
                true -> showLoading()
                false -> setText(R.string.action_add_set_to_bag)
                else -> {}
            }
        }

        // The emitted value is ignored; every emission shows the same fixed message.
        rbAddToCartProductSetViewModel.cartAdded.observeWithContext(context) {
            customSnackBar.showShortSnackBar(this, resources.getString(R.string.all_products_added_to_cart))
        }

        rbAddToCartProductSetViewModel.errorMessage.observeWithContext(context) {
            customSnackBar.showShortSnackBar(this, it)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // This observer is attached only once the owner reaches the created state, not in init.
        productDetailCoordinatorViewModel.belveToAvailable.observeWithContext(context) {
            setVisible(it)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Unregisters so the owner's lifecycle no longer keeps a reference to this button after
        // destruction.
        context.getLifecycleOwner().lifecycle.removeObserver(this)
    }

}
