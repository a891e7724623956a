package app.price2

import app.rewards.Filter

/**
 * Two counts for one filter: the matching entries and all entries.
 */
interface FilterCounter {
    /**
     * Counts the number of matching product filters.
     */
    fun countMatching(filter: Filter): Int

    /**
     * Counts the number of all product filters.
     */
    fun countAll(filter: Filter): Int
}
