package productdetailbinding

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.customdata.ProductDetailCustomData
import app.productdetail3.ProductDetailViewState
import app.promotions.model.ProductTitleState
import productdetail.ProductDetailId
import ui.products.CyraRoInfo
import java.util.WeakHashMap

/**
 * The detail sections' values read from the product detail state and the client's custom data of
 * the product. A binding re-reads these on each rebind, so each LiveData is made once per state.
 */
object ProductLiveDataMapper {

    private val cache = WeakHashMap<ProductDetailViewState, MutableMap<String, LiveData<*>>>()

    @Suppress("UNCHECKED_CAST")
    private fun <T> ProductDetailViewState.derived(key: String, make: ProductDetailViewState.() -> LiveData<T>): LiveData<T> =
        cache.getOrPut(this) { mutableMapOf() }.getOrPut(key) { make() } as LiveData<T>

    private val ProductDetailViewState.customData: LiveData<ProductDetailCustomData?>
        get() = derived("customData") { productDetail.map { it?.customData as? ProductDetailCustomData } }

    /** The product's "good to know" sections. */
    @JvmStatic
    fun getCyraRoInfoList(state: ProductDetailViewState?): LiveData<List<CyraRoInfo>>? = state?.derived("cyraRoList") {
        customData.map { data -> data?.attributes.orEmpty().map { CyraRoInfo(it.description, it.image, it.title, it.url) } }
    }

    /** The first "good to know" section, shown selected. */
    @JvmStatic
    fun getCyraRoInfo(state: ProductDetailViewState?): LiveData<CyraRoInfo?>? = state?.derived("cyraRo") {
        getCyraRoInfoList(this)!!.map { it.firstOrNull() }
    }

    @JvmStatic
    /** Null until the product's custom data comes (the list view sets up once). */
    fun getPromotions(state: ProductDetailViewState?): LiveData<List<ProductTitleState>?>? = state?.derived("promotions") {
        customData.map { it?.promotions }
    }

    /** The product's ingredients (custom data "ingredients"). */
    @JvmStatic
    fun getIngredients(state: ProductDetailViewState?): LiveData<String?>? = state?.derived("ingredients") {
        customData.map { it?.ingredients }
    }

    @JvmStatic
    fun hasIngredients(state: ProductDetailViewState?): LiveData<Boolean>? = state?.derived("hasIngredients") {
        getIngredients(this)!!.map { !it.isNullOrEmpty() }
    }

    /** The backend sends no "pairs with" products. */
    @JvmStatic
    fun getPairsWithProducts(state: ProductDetailViewState?): LiveData<List<ProductDetailId>>? = null

    @JvmStatic
    fun hasPairsWithProducts(state: ProductDetailViewState?): LiveData<Boolean>? = null
}
