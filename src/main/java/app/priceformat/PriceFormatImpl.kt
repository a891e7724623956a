package app.priceformat

import java.util.Currency

/**
 * [PriceFormat] built from the string resources: [priceWithCurrencyFormat] places the currency
 * symbol (first argument) and the amount format (second argument), e.g. "%1$s%2$s";
 * [productPriceFormat] and [filterPriceFormat] are the amount formats of products and filters.
 */
class PriceFormatImpl(
    private val priceWithCurrencyFormat: String,
    private val productPriceFormat: String,
    private val filterPriceFormat: String,
    override val specialFormat: String,
    override val specialWithCurrencyFormat: String,
    override val specialWithoutCurrencyFormat: String,
) : PriceFormat {

    override fun currencyFormat(currencyCode: String): String =
        String.format(priceWithCurrencyFormat, symbolOf(currencyCode), productPriceFormat)

    override fun pattern(currency: String): String =
        String.format(priceWithCurrencyFormat, symbolOf(currency), filterPriceFormat)

    /**
     * The currency's symbol, escaped for use inside a format string; the text itself when it is
     * no ISO currency code (e.g. it already is a symbol, or is empty).
     */
    private fun symbolOf(currency: String): String {
        val symbol = try {
            Currency.getInstance(currency).symbol
        } catch (e: IllegalArgumentException) {
            currency
        }
        return symbol.replace("%", "%%")
    }
}
