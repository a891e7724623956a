/*
 * Drives the add-to-cart button of a variant selection, taking its view model from Koin. setUp
 * ties live cart state to the button's enabled state and label, then passes the DTO to the view
 * model. Clicks go straight to submitSelection. The button starts disabled, with the default
 * label, until the first observed state arrives.
 */
package com.obvador.platform.view.formselection.addtocart.ui

import addtocart.BaseButton
import android.content.Context
import android.util.AttributeSet
import app.cart.form.AddToCartViewModel
import app.cart.dto.AddToCartViewDTO
import app.image.showLoading
import androidx.lifecycle.map
import livedata.PairLiveData
import livedata2.observeWithContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import selection.SelectionItem as Product
import selection.R

/**
 * Submit button of the variant selection. It is disabled while a selection is missing
 * and shows a loading state while the cart is loading.
 */
open class PoqAddToCartButton : BaseButton, KoinComponent {

    override val addToCartViewModel: AddToCartViewModel by inject { parametersOf(context) }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs, R.attr.addToCartButtonStyle
    ) {
        this.setUpClickListener()
        setText(R.string.add_to_cart)
        this.isEnabled = false
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        this.setUpClickListener()
        setText(R.string.add_to_cart)
        this.isEnabled = false
    }

    override fun <T : Product> setUp(addToCartViewDTO: AddToCartViewDTO<T>) {
        // Pairs cart loading with negated stock availability, so the second value is true when the
        // selected variant is not available.
        PairLiveData(addToCartViewModel.cartLoading, addToCartViewModel.stockTypeViewModel.available.map { !it }).observeWithContext(context) {
            applyState(it.first, it.second)
        }
        addToCartViewModel.addToCart(addToCartViewDTO)
    }

    private fun setUpClickListener() {
        this.setOnClickListener {
            // Only submit once the loading state is known to be false
            if (addToCartViewModel.cartLoading.value == false) {
                addToCartViewModel.submitSelection()
            }
        }
    }

    /**
     * Loading takes precedence over the label. With isLoading true and missingSelection true, the
     * button is disabled and shows loading, and its text stays unchanged.
     */
    private fun applyState(isLoading: Boolean, missingSelection: Boolean) {
        this.isEnabled = !missingSelection
        when {
            isLoading -> {
                this.showLoading()
            }
            missingSelection -> {
                setText(R.string.add_to_cart_select_variant)
            }
            else -> {
                setText(R.string.add_to_cart)
            }
        }
    }
}
