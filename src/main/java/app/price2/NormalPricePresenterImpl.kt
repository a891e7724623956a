/*
 * Builds the normal-price string. Text-only prices use their own normal text, and other prices
 * format the normal amount with the currency pattern. In both cases, when a special price also
 * exists, the result is wrapped once more in the special pattern so the normal price can be shown
 * beside it.
 */
package app.price2

import app.rewards.ProductPrice
import javax.inject.Inject

class NormalPricePresenterImpl @Inject constructor() : NormalPricePresenter {
    override fun formatNormalPrice(
        productPrice: ProductPrice,
        priceWithCurrencyFormat: String,
        specialPriceFormat: String
    ): String {
        return if (productPrice.isTextOnly) {
            formatWithoutCurrency(
                    productPrice,
                    specialPriceFormat
            )
        } else {
            formatWithCurrency(
                    productPrice,
                    priceWithCurrencyFormat,
                    specialPriceFormat
            )
        }
    }

    private fun formatWithCurrency(
        productPrice: ProductPrice,
        priceWithCurrencyFormat: String,
        specialPriceFormat: String
    ): String {
        // Example: with currency pattern "%s EUR", amount 5 gives "5 EUR", and if a special price
        // exists, special pattern "(%s)" then makes it "(5 EUR)".
        var normalPrice = productPrice.normalAmount.run {
            priceWithCurrencyFormat.format(this)
        }
        if (productPrice.hasSpecialPrice) {
            normalPrice = specialPriceFormat.format(normalPrice)
        }
        return normalPrice
    }

    private fun formatWithoutCurrency(productPrice: ProductPrice, specialPriceFormat: String): String {
        val normalPrice: String
        // The text-only path never applies the currency pattern, so priceWithCurrencyFormat is not
        // used here.
        normalPrice = if (productPrice.hasSpecialPrice) {
            specialPriceFormat.format(productPrice.normalText)
        } else {
            productPrice.normalText
        }
        return normalPrice
    }
}
