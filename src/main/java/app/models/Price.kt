package app.models

/**
 * A product's price as the app shows it: one price with its discount state, or a range of prices
 * (with a second, sale range when some variants are discounted).
 */
sealed class Price {

    /**
     * What the customer pays: the current price, or the lower end of the (sale) range.
     */
    val priceToPay: Float
        get() = when (this) {
            is DiscountInfo.SinglePrice -> price
            is DiscountInfo.DiscountedPrice -> currentPrice
            is DiscountInfo.RegularPrice -> price
            is PriceRangePair.SingleRange -> range.min
            is PriceRangePair.DoubleRange -> specialRange.min
        }

    sealed class DiscountInfo : Price() {

        data class SinglePrice(val price: Float) : DiscountInfo()

        /**
         * currentPrice is what the customer pays now; originalPrice is the crossed-out one.
         */
        data class DiscountedPrice(
            val currentPrice: Float,
            val originalPrice: Float,
            // The amount the server reports as taken off (cart totals), when it sends one.
            val reportedDiscount: Float? = null
        ) : DiscountInfo() {
            val salePrice: Float
                get() = currentPrice

            // Names that pricing.PricingViewModel reads: the full price, the sale price and the
            // amount taken off.
            val price: Float
                get() = originalPrice

            val specialPrice: Float
                get() = currentPrice

            val discount: Float
                get() = reportedDiscount ?: (originalPrice - currentPrice)
        }

        data class RegularPrice(val price: Float) : DiscountInfo()
    }

    sealed class PriceRangePair : Price() {

        data class SingleRange(val priceRangeList: PriceRange) : PriceRangePair() {
            val range: PriceRange
                get() = priceRangeList
        }

        /**
         * firstRange spans all prices; secondRange spans the sale prices.
         */
        data class DoubleRange(val firstRange: PriceRange, val secondRange: PriceRange) : PriceRangePair() {
            val range: PriceRange
                get() = firstRange

            val specialRange: PriceRange
                get() = secondRange
        }
    }
}
