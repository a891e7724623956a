package resources

import android.content.Context

/**
 * Opens the bag.
 */
interface CartRouter {
    fun openCart(context: Context?)
}
