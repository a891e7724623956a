/*
 * Maps the recent products screen's three navigation calls onto AppNavigator: home goes to
 * notifications, search goes to settings, and a product goes to its detail screen with source
 * recentProducts and no image URL.
 */
package app.navigation5

import android.content.Context
import app.recentproducts.RecentProductsNavigator

class RecentProductsRouter(
    private val navigator: AppNavigator
) : RecentProductsNavigator {
    override fun openHome(context: Context?) = navigator.goToNotifications(context)

    override fun openRecentProducts(context: Context?, productId: String, listingId: String) = navigator.goToNewProductDetail(context, productId, listingId, "recentProducts", null)

    override fun openSearch(context: Context?) = navigator.goToSettings(context)

    companion object
}
