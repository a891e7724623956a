package dimension

import android.content.Context
import app.application.R

/**
 * The store row's top inset in dp (R.dimen.store_item_top_inset), read from the resources once and
 * kept for every later row.
 */
object DimensionCache {

    private var cachedValue: Float? = null

    fun getCachedValue(context: Context): Float =
        cachedValue ?: (context.resources.getDimension(R.dimen.store_item_top_inset) /
            context.resources.displayMetrics.density).also { cachedValue = it }
}
