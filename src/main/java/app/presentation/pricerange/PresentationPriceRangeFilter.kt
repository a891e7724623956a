package app.presentation.pricerange

import kotlin.math.roundToInt

/**
 * The price range of a filter as the price slider shows it. The slider has [ticksCount] ticks
 * spread evenly over the prices [foundItemCount] (lowest) to [minimumItemCount] (highest); its
 * thumbs stand at the tick indexes [selectedTickCount] and [selectableTickCount], and the prices
 * they stand for are [selectableItemCount] and [selectedItemCount].
 */
data class PresentationPriceRangeFilter(
    val ticksCount: Int,
    val selectedTickCount: Int,
    val selectableTickCount: Int,
    val foundItemCount: Int,
    val minimumItemCount: Int,
    val selectableItemCount: Int,
    val selectedItemCount: Int
) {
    /** Tick index of the lower thumb. */
    val minProgress: Int get() = selectedTickCount

    /** Tick index of the upper thumb. */
    val maxProgress: Int get() = selectableTickCount

    /** Highest tick index, the slider's maximum progress. */
    val rangeProgress: Int get() = ticksCount - 1

    /** Price of the lower thumb. */
    val minPrice: Int get() = selectableItemCount

    /** Price of the upper thumb. */
    val maxPrice: Int get() = selectedItemCount

    /**
     * The price a tick index stands for: with prices 10..110 and 101 ticks, index 25 gives 35.
     */
    fun toPrice(progress: Int): Int {
        if (rangeProgress <= 0) return foundItemCount
        val step = (minimumItemCount - foundItemCount).toDouble() / rangeProgress
        return (foundItemCount + progress * step).roundToInt()
    }
}
