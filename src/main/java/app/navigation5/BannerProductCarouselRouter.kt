/*
 * Adapts ProductShareNavigator to AppNavigator for the banner product carousel: a plain share
 * opens the URL as a deep link, while a share with elements opens the new product detail screen.
 */
package app.navigation5

import android.content.Context
import android.view.View
import androidx.core.util.Pair
import app.sharing.ProductShareNavigator

class BannerProductCarouselRouter(
    private val navigator: AppNavigator
) : ProductShareNavigator {
    override fun shareProduct(context: Context, url: String) = navigator.goToDeepLink(context, url)
    override fun shareProductWithElements(context: Context, productId: String, listingId: String, imageUrl: String, sharedElements: Array<Pair<View, String>>) {
        // The array is spread so that each view and name pair fills the vararg sharedElements
        // parameter.
        navigator.goToNewProductDetail(context, productId, listingId, "bannerProductCarousel", imageUrl, sharedElements = *sharedElements)
    }

    companion object
}
