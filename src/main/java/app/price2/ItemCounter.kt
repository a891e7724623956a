/*
 * Single-method contract returning an item count for a given filter.
 */
package app.price2

import app.rewards.Filter

interface ItemCounter {

    fun countItems(filter: Filter): Int
}
