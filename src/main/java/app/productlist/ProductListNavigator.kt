/*
 * Opens a product's detail from a product list card, with its ids, image URL and shared-element
 * transition pairs.
 */
package app.productlist

import android.content.Context
import android.view.View

interface ProductListNavigator {

    fun openProductListFromAdapter(
        context: Context?,
        productId: String,
        listingId: String?,
        url: String?,
        sharedElements: List<androidx.core.util.Pair<View, String>>
    )
}
