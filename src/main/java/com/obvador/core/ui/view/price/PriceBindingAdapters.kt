/*
 * Two static entry points that both pass a nullable price straight to PoqPriceView.setPrice.
 */
package com.obvador.core.ui.view.price

import app.models.Price

/**
 * Binding adapters of [PoqPriceView].
 */
object PriceBindingAdapters {

    @JvmStatic
    fun setPrice(view: PoqPriceView, price: Price?) = view.setPrice(price)

    @JvmStatic
    fun bindPrice(view: PoqPriceView, price: Price?) = view.setPrice(price)
}
