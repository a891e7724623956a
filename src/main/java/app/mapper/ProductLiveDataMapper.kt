package app.mapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.models.Price
import app.productdetail3.ProductDetailViewState
import java.util.WeakHashMap

/**
 * The product info section's values read from the product detail state. A binding re-reads these
 * on each rebind, so a derived LiveData is made once per state and kept.
 */
object ProductLiveDataMapper {

    private val priceContainerVisible = WeakHashMap<ProductDetailViewState, LiveData<Boolean>>()

    @JvmStatic
    fun getImageUrl(state: ProductDetailViewState?): LiveData<String?>? = state?.imageUrl

    /** The backend sends badges as text, so there is no badge image. */
    @JvmStatic
    fun getBadgeImageUrl(state: ProductDetailViewState?): LiveData<String?>? = null

    /** No product carries a "representative image" label here. */
    @JvmStatic
    fun isRepresentationLabelVisible(state: ProductDetailViewState?): LiveData<Boolean>? = null

    /** No wishlist badge image either. */
    @JvmStatic
    fun getWishlistButtonBadgePath(state: ProductDetailViewState?): LiveData<String?>? = null

    @JvmStatic
    fun getSubtitle(state: ProductDetailViewState?): LiveData<String?>? = state?.brand

    @JvmStatic
    fun getPriceChanged(state: ProductDetailViewState?): LiveData<Price?>? = state?.promotion

    /** The price shows once the product has one. */
    @JvmStatic
    fun isPriceContainerVisible(state: ProductDetailViewState?): LiveData<Boolean>? =
        state?.let { priceContainerVisible.getOrPut(it) { it.promotion.map { price -> price != null } } }
}
