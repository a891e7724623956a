package app.product.model

/**
 * The sort orders the product list screen offers. Custom carries a client's own order, which its
 * mappers turn into a label, an identifier or query parameters.
 */
sealed class SortType {

    object Featured : SortType()

    object Relevance : SortType()

    object MostRecent : SortType()

    object PriceLowToHigh : SortType()

    object PriceHighToLow : SortType()

    object Rating : SortType()

    data class Custom(val customData: Any?) : SortType()

    companion object {
        /**
         * The order a list starts with when nothing was chosen.
         */
        val Default: SortType get() = Featured
    }
}
