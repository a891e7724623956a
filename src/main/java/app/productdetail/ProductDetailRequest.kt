package app.productdetail

import android.content.Context
import android.view.View
import androidx.core.util.Pair

/**
 * A product to open from a wishlist row: its ids, the image shown in the row and the views shared
 * with the detail screen's transition.
 */
data class ProductDetailRequest(
    val context: Context,
    val productId: String,
    val listingId: String?,
    val imageUrl: String?,
    val sharedElements: List<Pair<View, String>>,
)
