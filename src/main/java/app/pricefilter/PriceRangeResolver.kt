/*
 * Gives the price range to show. When a positive minimum is selected, it returns the selected min
 * and max; otherwise it returns the bounds from the injected provider.
 */
package app.pricefilter

import app.price2.FilterCounter
import app.price2.SearchCounter
import app.rewards.Filter
import javax.inject.Inject

class PriceRangeResolver @Inject constructor(selectablePriceRangeAdapter: SearchCounter) : FilterCounter
{
    private val boundsProvider: SearchCounter = selectablePriceRangeAdapter

    override fun countAll(filter: Filter): Int
    {
        // countAll returns the lower value and countMatching the upper one, which matches how the
        // provider pairs the same two methods.
        return if (filter.selectedMin > 0)
        {
            filter.selectedMin
        }
        else boundsProvider.countMatching(filter)
    }

    override fun countMatching(filter: Filter): Int
    {
        return if (filter.selectedMin > 0)
        {
            filter.selectedMax
        }
        else boundsProvider.countAll(filter)
    }
}
