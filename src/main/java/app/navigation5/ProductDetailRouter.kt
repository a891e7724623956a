/*
 * Routes product detail requests to AppNavigator. Opening a product unpacks the request into the
 * new product detail screen with a fixed wishlist source, and the home request goes to the
 * notifications destination.
 */
package app.navigation5

import android.content.Context
import app.productdetail.ProductDetailNavigator
import app.productdetail.ProductDetailRequest

class ProductDetailRouter(
    private val navigator: AppNavigator
) : ProductDetailNavigator {

    override fun openHome(context: Context?) {
        navigator.goToNotifications(context)
    }

    override fun openProductDetail(request: ProductDetailRequest) {
        request.apply {
            navigator.goToNewProductDetail(
                context = context,
                productId = productId,
                listingId = listingId,
                source = WISHLIST,
                url = imageUrl,
                sharedElements = *sharedElements.toTypedArray()
            )
        }
    }

    private companion object {
        const val WISHLIST = "wishlist"
    }
}
