package app.productdetail

import android.content.Context

interface ProductDetailNavigator {

    fun openHome(context: Context?)

    fun openProductDetail(request: ProductDetailRequest)
}
