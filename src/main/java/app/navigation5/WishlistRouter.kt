/*
 * Implements SharedElementNavigator over AppNavigator. Going back leads to notifications with no
 * context, opening a product goes to its listing, and a shared-element navigation opens product
 * detail by external id with a wishlist source and the spread transition pairs.
 */
package app.navigation5

import android.view.View
import androidx.core.util.Pair
import app.navigation.SharedElementNavigator
import app.rewards.Product

class WishlistRouter(
    private val navigator: AppNavigator
):SharedElementNavigator {
    override fun goBack() {
        navigator.goToNotifications(null)
    }

    override fun navigateWithSharedElements(
        id: Int,
        clientProductId: String,
        productId: String,
        listingId: String,
        imageUrl: String,
        sharedElements: List<Pair<View, String>>
    ) {
        navigator.goToProductDetailByExternalId(id, listingId, productId,"wishlist",imageUrl, *sharedElements.toTypedArray())
    }

    override fun openScreen(product: Product) {
        navigator.goToListing(product)
    }

    companion object
}
