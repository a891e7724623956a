package app.priceformat

/**
 * The format strings that prices are shown with. The currency formats take the amount as their
 * only argument; the special formats take the already formatted price text.
 */
interface PriceFormat {

    /**
     * Format of a product price in the given currency (ISO 4217 code), e.g. "£%.2f" for "GBP".
     */
    fun currencyFormat(currencyCode: String): String

    /**
     * Format of a filter price (a whole amount) in the given currency, e.g. "£%.0f" for "GBP".
     */
    fun pattern(currency: String): String

    /** Wraps the normal price when a special price exists, e.g. "Was %s". */
    val specialFormat: String

    /** Wraps a special price that was formatted with the currency, e.g. "Now %s". */
    val specialWithCurrencyFormat: String

    /** Wraps a special price that is given as text, e.g. "Sale %s". */
    val specialWithoutCurrencyFormat: String
}
