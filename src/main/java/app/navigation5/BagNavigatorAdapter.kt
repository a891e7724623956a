/*
 * Adapts AppNavigator to the Navigator interface by one-to-one forwarding. openProduct calls
 * goToNotifications, openRating calls goToPriceFilter, openSettings calls goToLoyalty, and
 * openShare calls goToNewProductDetail.
 */
package app.navigation5

import android.content.Context
import android.view.View
import app.navigation4.Navigator
import androidx.core.util.Pair

class BagNavigatorAdapter(private val navigator: AppNavigator) : Navigator {

    override fun openProduct(context: Context?) {
        navigator.goToNotifications(context)
    }

    override fun openRating(context: Context?, rating: Float) {
        navigator.goToPriceFilter(context, rating)
    }

    override fun openSettings(context: Context?) {
        navigator.goToLoyalty(context)
    }

    override fun openShare(
        context: Context?,
        productId: String,
        listingId: String,
        imageUrl: String?,
        sharedElements: List<Pair<View, String>>
    ) {
        // The source is fixed to "bag" and the list is spread into the vararg. An empty list opens
        // the detail with no shared elements, and isModal stays false.
        navigator.goToNewProductDetail(
            context,
            productId,
            listingId,
            "bag",
            imageUrl,
            false,
            *sharedElements.toTypedArray()
        )
    }

    companion object
}
