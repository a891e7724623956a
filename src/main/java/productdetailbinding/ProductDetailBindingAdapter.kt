/*
 * Static binding adapters that forward product detail values to their section views. The title is
 * passed on even when null, while the other adapters skip null input.
 */
package productdetailbinding

import com.obvador.app.client.presentation.product.detail.view.RbCyraRoView
import com.obvador.app.client.presentation.product.detail.view.RbIngredientsView
import com.obvador.platform.view.productdetailcarousel.ui.BaseProductDetailCarouselView
import productdetail.ProductDetailId
import ui.products.CyraRoInfo

/**
 * Binding adapters of the product detail's sections.
 */
object ProductDetailBindingAdapter {

    @JvmStatic
    fun setCarouselTitle(view: BaseProductDetailCarouselView, title: String?) = view.setTitle(title)

    @JvmStatic
    fun setCarouselProducts(view: BaseProductDetailCarouselView, products: List<ProductDetailId>?) {
        // Null skips setUp, but an empty list still reaches it.
        if (products != null) view.setUp(products)
    }

    @JvmStatic
    fun bindCyraRo(view: RbCyraRoView, selected: CyraRoInfo?, sections: List<CyraRoInfo>?) {
        // If either value is null, selectSection is not called.
        if (selected != null && sections != null) view.selectSection(selected, sections)
    }

    @JvmStatic
    fun setIngredientsText(view: RbIngredientsView, ingredients: String?) {
        if (ingredients != null) view.setUp(ingredients)
    }
}
