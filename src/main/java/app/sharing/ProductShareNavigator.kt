/*
 * Contract for sharing a product, either by id alone or with listing, image and view–name pairs
 * for shared elements.
 */
package app.sharing

import android.content.Context
import android.view.View
import androidx.core.util.Pair

interface ProductShareNavigator {
    fun shareProduct(context: Context, productId: String)
    
    fun shareProductWithElements(
        context: Context,
        productId: String,
        listingId: String,
        imageUrl: String,
        sharedElements: Array<Pair<View, String>>
    )
}
