/*
 * Declares navigation for product screens: opening a product, opening one with shared-element
 * transitions from a list position, and going back.
 */
package app.navigation

import android.view.View
import androidx.core.util.Pair
import app.rewards.Product

interface SharedElementNavigator {
    fun openScreen(product: Product)

    fun navigateWithSharedElements(
        position: Int,
        productId: String,
        name: String,
        imageUrl: String,
        brand: String,
        sharedElements: List<Pair<View, String>>
    )

    fun goBack()
}
