/*
 * Counts the slider ticks for a price filter, one for each whole price from the lower bound to the
 * upper bound, up to 100.
 */
package app.pricefilter

import app.price2.ItemCounter
import app.price2.SearchCounter
import app.rewards.Filter
import javax.inject.Inject

class PriceTickCountCalculator @Inject constructor(selectablePriceRangeAdapter: SearchCounter) : ItemCounter
{

    private val boundsProvider: SearchCounter = selectablePriceRangeAdapter

    override fun countItems(filter: Filter): Int
    {
        val start = boundsProvider.countMatching(filter)
        var end = boundsProvider.countAll(filter)

        // An empty range still gets two ticks
        if (start == end)
        {
            end++
        }

        // With bounds 10 and 20 this gives 11 ticks. Equal bounds of 5 and 5 give 2, and bounds of
        // 0 and 500 give 501, which is cut to 100.
        val tickCount = end - start + 1

        return when {
            tickCount > MAX_ALLOWED_TICKS -> MAX_ALLOWED_TICKS
            else -> tickCount
        }
    }

    companion object
    {
        private const val MAX_ALLOWED_TICKS = 100
    }

}
