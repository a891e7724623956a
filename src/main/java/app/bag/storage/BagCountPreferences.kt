/*
 * Implements BagCountStore by persisting the bag item count in SharedPreferences under one fixed
 * key.
 */
package app.bag.storage

import android.content.SharedPreferences
import app.config.putValue

internal class BagCountPreferences(private val sharedPreferences: SharedPreferences) :
    BagCountStore {

    override fun getBagItemsCount(): Int {
        // Returns 0 when no count has been stored yet.
        return sharedPreferences.getInt(KEY_BAG_ITEMS_COUNT, ITEMS_COUNT_ZERO)
    }

    override fun setBagItemsCount(bagItemsCount: Int) {
        sharedPreferences.putValue(KEY_BAG_ITEMS_COUNT, bagItemsCount)
    }

    companion object {
        private const val KEY_BAG_ITEMS_COUNT = "bagItemsCount"
        private const val ITEMS_COUNT_ZERO = 0
    }
}
