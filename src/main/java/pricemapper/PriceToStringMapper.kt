package pricemapper

import app.country3.CountryConfigSource

/**
 * Formats an amount as display text, after the current country's currency sign.
 */
class PriceToStringMapper(private val countryConfigSource: CountryConfigSource) {

    fun map(price: Float): String =
        (countryConfigSource()?.currencySign ?: "") + "%.2f".format(price)
}
