package promotionbinding

import app.promotions.model.ProductTitleState
import com.obvador.app.client.presentation.product.promotion.ui.RbPromotionListView

object PromotionListBindings {

    /** The list sets up once: null (the detail not loaded yet) waits for the product's list. */
    @JvmStatic
    fun setPromotions(view: RbPromotionListView, promotions: List<ProductTitleState>?) {
        promotions?.let(view::setUp)
    }
}
