/*
 * Turns a product-list tap into goToNewProductDetail, with the source fixed to "plp". It copies
 * the shared-element list into the vararg array, which animates only when url is non-null. isModal
 * is not passed, so its declared default applies.
 */
package app.navigation5

import android.content.Context
import android.view.View
import app.productlist.ProductListNavigator

/**
 * Adapter to use AppNavigator as a ProductListNavigator.
 */
class ProductListNavigatorAdapter(private val navigator: AppNavigator) : ProductListNavigator {

    override fun openProductListFromAdapter(
        context: Context?,
        productId: String,
        listingId: String?,
        url: String?,
        sharedElements: List<androidx.core.util.Pair<View, String>>
    ) {
        val viewPairs = sharedElements.toTypedArray()

        navigator.goToNewProductDetail(
            context = context,
            productId = productId,
            listingId = listingId,
            source = "plp",
            url = url,
            sharedElements = *viewPairs
        )
    }
}
