/*
 * Converts selected prices into slider tick indices by placing each price linearly between the
 * provider's lower and upper bounds. When selectedMin is not positive, the range starts at index 0
 * and ends at the last tick.
 */
package app.pricefilter

import app.price2.SearchCounter
import app.price2.TickFilterCounter
import app.rewards.Filter
import javax.inject.Inject
import kotlin.math.roundToInt

class PriceTickIndexMapper @Inject constructor(selectablePriceRangeAdapter: SearchCounter) : TickFilterCounter
{

    private val boundsProvider : SearchCounter = selectablePriceRangeAdapter

    override fun countAllTicks(filter: Filter, tickCount: Int): Int {
        val maxTickIndex = tickCount - 1

        return if (filter.selectedMin > 0)
            // A price above the upper bound maps past the end of the scale, so it is held at the
            // last tick.
            clampIndex(toFractionalIndex(filter.selectedMax, tickCount, filter), maxTickIndex)
        else maxTickIndex
    }

    override fun countMatchingTicks(filter: Filter, tickCount: Int): Int {
        return if (filter.selectedMin > 0)
            roundIndexDown(toFractionalIndex(filter.selectedMin, tickCount, filter))
        else 0
    }

    // Maps a price onto the slider's tick scale between the filter bounds
    private fun toFractionalIndex(selectedValue: Int, tickCount: Int, filter: Filter): Double {
        val sliderRangeStart = boundsProvider.countMatching(filter)
        // With bounds 10 and 20, 11 ticks and a price of 15, the index is (15 - 10) * 10 / 10 =
        // 5.0.
        val dividend = ((selectedValue - sliderRangeStart) * (tickCount - 1)).toDouble()
        val sliderRangeEnd = boundsProvider.countAll(filter)
        val divisor = sliderRangeEnd - sliderRangeStart
        // Equal bounds would make the Double division infinite or NaN, so index 0 is returned
        // instead.
        if (sliderRangeEnd == sliderRangeStart) return 0.0
        return dividend / divisor
    }

    private fun roundIndexDown(doubleIndex: Double): Int {
        // A negative index, from a price below the lower bound, becomes 0. Other indices round to
        // the nearest tick, so 2.5 becomes 3.
        return if (doubleIndex < 0.0) 0 else doubleIndex.roundToInt()
    }

    private fun clampIndex(doubleIndex: Double, maxIndex: Int): Int {
        return when (doubleIndex > maxIndex) {
            true -> maxIndex
            else -> doubleIndex.roundToInt()
        }
    }
}
