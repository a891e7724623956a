package promotionbinding

import app.promotions.model.ProductTitleState
import com.obvador.app.client.presentation.product.promotion.ui.RbPromotionListView

/**
 * The product detail's promotions binding: a list not yet loaded adds nothing.
 */
object PromotionListBindings {

    @JvmStatic
    fun setPromotions(view: RbPromotionListView, promotions: List<ProductTitleState>?) {
        promotions?.let { view.setUp(it) }
    }
}
