/*
 * Reports a filter's price bounds. countMatching gives bounds[0] rounded down and countAll gives
 * bounds[1] rounded up, so bounds of 9.5 and 20.2 become 9 and 21.
 */
package app.pricefilter

import app.price2.SearchCounter
import app.rewards.Filter
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.floor

class PriceRangeBoundsProvider @Inject constructor() : SearchCounter
{
    override fun countAll(filter: Filter): Int
    {
        return ceil(filter.bounds[1].toDouble()).toInt()
    }

    override fun countMatching(filter: Filter): Int
    {
        return floor(filter.bounds[0].toDouble()).toInt()
    }
}
