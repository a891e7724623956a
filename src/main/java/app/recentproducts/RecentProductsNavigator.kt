package app.recentproducts

import android.content.Context

/**
 * Where the recently viewed products lead: a product's detail and the screen listing them all.
 */
interface RecentProductsNavigator {

    fun openHome(context: Context?)

    fun openRecentProducts(context: Context?, productId: String, listingId: String)

    fun openSearch(context: Context?)
}
