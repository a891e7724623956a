package com.obvador.core.ui.view.price

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.image.getLifecycleOwner
import pricing.PricingViewState
import java.util.Locale

/**
 * A product's price as its pricing view model holds it: the special price when there is one,
 * otherwise the price.
 */
class PriceView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    var viewModel: PricingViewState? = null
        set(value) {
            field = value
            value?.getPrice()?.observe(context.getLifecycleOwner()) { render() }
            value?.getSpecialPrice()?.observe(context.getLifecycleOwner()) { render() }
        }

    private fun render() {
        val price = viewModel?.getSpecialPrice()?.value ?: viewModel?.getPrice()?.value
        text = price?.let { String.format(Locale.UK, "%.2f", it) }
    }
}
