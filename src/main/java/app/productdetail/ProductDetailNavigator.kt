package app.productdetail

import android.content.Context

/**
 * Where the wishlist screen leads: home (its empty state's button) and a saved product's detail.
 */
interface ProductDetailNavigator {

    fun openHome(context: Context?)

    fun openProductDetail(request: ProductDetailRequest)
}
