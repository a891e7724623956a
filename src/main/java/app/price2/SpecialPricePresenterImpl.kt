/*
 * Builds the special price. Special text, when present, goes straight into the special pattern.
 * Otherwise the special amount is first formatted with the currency pattern, and that result is
 * wrapped in the special pattern.
 */
package app.price2

import app.rewards.ProductPrice
import javax.inject.Inject

class SpecialPricePresenterImpl @Inject constructor() : SpecialPricePresenter {
    override fun formatSpecialPrice(
        productPrice: ProductPrice,
        priceWithCurrencyFormat: String,
        specialPriceFormat: String
    ): String {
        return if (productPrice.hasSpecialText) {
            specialPriceFormat.format(productPrice.specialText)
        } else {
            priceWithCurrencyFormat.format(productPrice.specialAmount).run {
                specialPriceFormat.format(this)
            }
        }
    }
}
