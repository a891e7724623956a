package resources

import android.content.Context

/**
 * Opens the checkout for the bag's total.
 */
interface CheckoutRouter {
    fun openCheckout(context: Context?, total: Float)
}
