/*
 * Contract for building a product's normal-price string from two caller-supplied format patterns.
 */
package app.price2

import app.rewards.ProductPrice

interface NormalPricePresenter {
    /**
     * Returns product normal price.
     */
    fun formatNormalPrice(
            productPrice: ProductPrice,
            priceWithCurrencyFormat: String,
            specialPriceFormat: String
    ): String
}
