/*
 * Reduces a list of price entries to one displayable price. An empty list gives a zero single
 * price, and a list whose entries are all equal gives that entry. Any other list gives a range
 * over original prices, paired with a sale-price range when at least one entry is discounted. The
 * private helpers each scan the whole list and are called only after calculatePrice has ruled out
 * an empty list, which matters because minOf and maxOf throw on empty input.
 */
package app.price

import app.models.Price
import app.models.PriceRange

class PriceCalculatorImpl : PriceCalculator {

    private fun computePriceRange(prices: List<Price.DiscountInfo>): PriceRange {
        // A discounted price takes part in the overall range with its original price.
        val priceMinList = prices.minOf {
            when (it) {
                is Price.DiscountInfo.SinglePrice -> it.price
                is Price.DiscountInfo.DiscountedPrice -> it.originalPrice
                is Price.DiscountInfo.RegularPrice -> it.price
            }
        }
        val priceMaxList = prices.maxOf {
            when (it) {
                is Price.DiscountInfo.SinglePrice -> it.price
                is Price.DiscountInfo.DiscountedPrice -> it.originalPrice
                is Price.DiscountInfo.RegularPrice -> it.price
            }
        }

        return PriceRange(minimum = priceMinList, maximum = priceMaxList)
    }

    private fun computeSalePriceRange(prices: List<Price.DiscountInfo>): PriceRange? {
        // Only discounted entries contribute sale prices, so regular and single entries are left
        // out of this range.
        val salePrices = prices.mapNotNull { if (it is Price.DiscountInfo.DiscountedPrice) it else null}

        val priceMinList = salePrices.minOfOrNull { it.salePrice }
        val priceMaxList = salePrices.maxOfOrNull { it.salePrice }

        // Both bounds are null exactly when no entry is discounted, so a null result tells the
        // caller to build a single range.
        return if (priceMinList != null && priceMaxList != null) {
            PriceRange(minimum = priceMinList, maximum = priceMaxList)
        } else {
            null
        }
    }

    override fun calculatePrice(prices: List<Price.DiscountInfo>): Price {
        return when {
            // The empty case must come first, because computePriceRange would throw on an empty
            // list.
            prices.isEmpty() -> {
                Price.DiscountInfo.SinglePrice(0.0f)
            }
            // When every entry equals the first under equals, that first entry is returned
            // unchanged instead of being turned into a range.
            prices.distinct().size == 1 -> {
                prices[0]
            }
            else -> {
                val salePriceRange: PriceRange? = computeSalePriceRange(prices)
                // For example, Regular(10) with Discounted(original 20, sale 15) gives
                // DoubleRange(10..20, 15..15), while Regular(10) with Regular(12) gives
                // SingleRange(10..12).
                if (salePriceRange == null) {
                    Price.PriceRangePair.SingleRange(priceRangeList = computePriceRange(prices))
                } else {
                    Price.PriceRangePair.DoubleRange(
                        firstRange = computePriceRange(prices),
                        secondRange = salePriceRange
                    )
                }
            }
        }
    }
}
