/*
 * Shows two text views side by side: the price to pay and, only for a discounted price, the
 * original price struck through. Each amount is formatted with a currency pattern that is looked
 * up on every call through Koin's global container, using the selected country's currency code.
 */
package com.obvador.core.ui.view.price

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import api.CountryConfigStore
import app.models.Price
import app.priceformat.PriceFormat
import org.koin.core.context.GlobalContext

/**
 * A product's price: the price to pay and, for a discounted price, the was-price struck through,
 * in the selected country's currency format.
 */
open class PoqPriceView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val priceText = TextView(context)
    /**
     * Adds the strike-through flag to the text view's existing paint flags.
     */
    val wasPriceText = TextView(context).apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }

    init {
        orientation = HORIZONTAL
        addView(priceText)
        addView(wasPriceText)
    }

    fun setPrice(price: Price?) {
        priceText.text = price?.let { format(it.priceToPay) }
        wasPriceText.text = (price as? Price.DiscountInfo.DiscountedPrice)?.let { format(it.originalPrice) }
        // For any price that is not a discounted price, the was-price text is null, so the view is
        // GONE.
        wasPriceText.visibility = if (wasPriceText.text.isNullOrEmpty()) GONE else VISIBLE
    }

    private fun format(amount: Float): String {
        val koin = GlobalContext.get()
        // With no selected country the currency code falls back to an empty string, which is
        // passed to currencyFormat.
        val currency = koin.get<CountryConfigStore>().getSelectedCountry()?.currencyCode.orEmpty()
        // The pattern from PriceFormat is filled with the float amount using String.format's
        // default locale.
        return String.format(koin.get<PriceFormat>().currencyFormat(currency), amount)
    }
}
