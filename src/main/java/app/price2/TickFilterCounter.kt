package app.price2

import app.rewards.Filter

/**
 * The caller supplies tickCount; it is not derived from the filter here.
 */
interface TickFilterCounter {
    /**
     * Counts the number of matching tick filters.
     */
    fun countMatchingTicks(filter: Filter, tickCount: Int): Int

    /**
     * Counts the number of all tick filters.
     */
    fun countAllTicks(filter: Filter, tickCount: Int): Int
}
