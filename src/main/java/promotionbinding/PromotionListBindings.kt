package promotionbinding

import app.promotions.model.ProductTitleState
import com.obvador.app.client.presentation.product.promotion.ui.RbPromotionListView

object PromotionListBindings {

    @JvmStatic
    fun setPromotions(view: RbPromotionListView, promotions: List<ProductTitleState>?) = view.setUp(promotions.orEmpty())
}
