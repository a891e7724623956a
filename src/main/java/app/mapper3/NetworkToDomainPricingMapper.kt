/*
 * Chooses a Price shape from a network price with optional "now" and "was" ranges: a single price,
 * a discounted price, one range, or a current and previous range pair. A null price, or one
 * without "now", yields a single price.
 */
package app.mapper3

import app.core.mapper.ObjectMapper
import app.models.Price
import app.models.Price.PriceRangePair
import app.models.Price.DiscountInfo.DiscountedPrice
import app.models.Price.DiscountInfo.SinglePrice
import app.models.PriceRange
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListingPrice
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkPriceRange

class NetworkToDomainPricingMapper : ObjectMapper<Price, NetworkListingPrice?> {

    override fun map(origin: NetworkListingPrice?): Price {
        if (origin == null) {
            return SinglePrice(0f)
        }

        val nowMin = origin.now?.min
        val nowMax = origin.now?.max
        val wasMin = origin.was?.min
        val wasMax = origin.was?.max

        // Branches are tried in order. For example, now 10..20 with was 15..25 gives DoubleRange,
        // and now 10..20 with was 10..20 gives SingleRange. Now 10..10 with was 15..15 gives
        // DiscountedPrice(10, 15).
        return when {
            // With now null, resolveNowPrice falls back to 0f, so this is SinglePrice(0f).
            origin.now == null -> SinglePrice(resolveNowPrice(origin))

            nowMin.isRange(nowMax) &&
                wasMin != null && wasMax != null &&
                (nowMin != wasMin || nowMax != wasMax) -> PriceRangePair.DoubleRange(
                PriceRange(nowMin!!, nowMax!!),
                PriceRange(wasMin!!, wasMax!!)
            )

            nowMin.isRange(nowMax) -> PriceRangePair.SingleRange(PriceRange(nowMin!!, nowMax!!))
            // wasMin is checked before wasMax, and both are compared with now.min only; when
            // now.min is null, any non-null was value counts as different.
            wasMin.isDifferentFrom(origin.now) -> DiscountedPrice(resolveNowPrice(origin), wasMin!!)
            wasMax.isDifferentFrom(origin.now) -> DiscountedPrice(resolveNowPrice(origin), wasMax!!)
            else -> SinglePrice(resolveNowPrice(origin))
        }
    }

    private fun resolveNowPrice(origin: NetworkListingPrice): Float {
        // The minimum is preferred; the maximum is used only when the minimum is missing.
        return origin.now?.min ?: origin.now?.max ?: 0f
    }

    private fun Float?.isRange(max: Float?): Boolean {
        // The comparison is strict, so equal bounds such as 10..10 are not a range.
        return this != null && max != null && this < max
    }

    private fun Float?.isDifferentFrom(now: NetworkPriceRange): Boolean {
        return this != null && this != now.min
    }
}
