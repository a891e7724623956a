/*
 * Contract for building a product's special-price string from two caller-supplied format patterns.
 */
package app.price2

import app.rewards.ProductPrice

interface SpecialPricePresenter {
    /**
     * Returns product special price.
     */
    fun formatSpecialPrice(
            productPrice: ProductPrice,
            priceWithCurrencyFormat: String,
            specialPriceFormat: String
    ): String
}
