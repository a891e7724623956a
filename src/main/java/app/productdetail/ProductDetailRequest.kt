package app.productdetail

import android.content.Context
import android.view.View

/**
 * What ProductDetailNavigator needs to open a product's detail.
 */
class ProductDetailRequest(
    val context: Context?,
    val productId: String,
    val listingId: String?,
    val imageUrl: String?,
    val sharedElements: List<androidx.core.util.Pair<View, String>>
)
