/*
 * Chooses how a product price is rendered. It first builds a currency pattern from the selected
 * country's currency code, then takes the first matching branch: special price with currency, any
 * other special price, or a normal price. Both special branches go to the special-price presenter,
 * each with its own outer pattern, while the normal branch goes to the normal-price presenter with
 * the plain special pattern.
 */
package app.price2

import api.CountryConfigStore
import app.priceformat.PriceFormat
import app.rewards.ProductPrice
import javax.inject.Inject

class ProductPriceFormatterImpl @Inject constructor(
    private val priceFormat: PriceFormat,
    private val normalPricePresenter: NormalPricePresenter,
    private val specialPricePresenter: SpecialPricePresenter,
    private val countryConfigRepository: CountryConfigStore
) : ProductPriceFormatter {
    override fun formatPrice(productPrice: ProductPrice): String {
        // The pattern is rebuilt on every call, so a change of selected country shows up on the
        // next format.
        val priceWithCurrency = priceFormat.currencyFormat(currencyCode)
        return when {
            // isSpecialWithCurrency is checked before hasSpecialPrice, so a price with both flags
            // takes this branch.
            productPrice.isSpecialWithCurrency -> {
                formatSpecialWithCurrency(
                        productPrice,
                        priceWithCurrency
                )
            }
            productPrice.hasSpecialPrice -> {
                formatSpecialWithoutCurrency(
                        productPrice,
                        priceWithCurrency
                )
            }
            else -> {
                formatNormalWithCurrency(
                        productPrice,
                        priceWithCurrency
                )
            }
        }
    }

    private fun formatNormalWithCurrency(productPrice: ProductPrice, priceWithCurrency: String): String {
        return normalPricePresenter.formatNormalPrice(
                productPrice,
                priceWithCurrency,
                priceFormat.specialFormat
        )
    }

    private fun formatSpecialWithoutCurrency(
        productPrice: ProductPrice,
        priceWithCurrency: String
    ): String {
        return specialPricePresenter.formatSpecialPrice(
                productPrice,
                priceWithCurrency,
                priceFormat.specialWithoutCurrencyFormat
        )
    }

    private fun formatSpecialWithCurrency(productPrice: ProductPrice, priceWithCurrency: String): String {
        return specialPricePresenter.formatSpecialPrice(
                productPrice,
                priceWithCurrency,
                priceFormat.specialWithCurrencyFormat
        )
    }

    /**
     * When no country is selected, the null currency code becomes an empty string and is still
     * passed to currencyFormat.
     */
    private val currencyCode: String
        get() = countryConfigRepository.getSelectedCountry()?.currencyCode.orEmpty()
}
