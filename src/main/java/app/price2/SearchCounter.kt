/*
 * Contract giving two counts per filter, for matching entries and for all entries.
 */
package app.price2

import app.rewards.Filter

interface SearchCounter {

    fun countMatching(filter: Filter): Int

    fun countAll(filter: Filter): Int
}
