/*
 * Builds RbCartCustomDataPromotionalProduct from a promotion map. The nested linked promotion and
 * the bonus product list go to two injected mappers, and this mapper reads the scalar fields
 * itself.
 */
package app.cartdata

import app.cart2.RbCartCustomDataBonusProduct
import app.cart2.RbCartCustomDataLinkedPromotion
import app.core.extensions.getInt
import app.core.extensions.getString
import app.core.mapper.ObjectMapper
import com.obvador.app.client.domain.cart.model.RbCartCustomDataPromotionalProduct

private typealias PromotionalProductInput = Map<String, Any>

class PromotionalProductMapper(
    private val cartCustomDataLinkedPromotionMapper: ObjectMapper<RbCartCustomDataLinkedPromotion, Map<String, Any>>,
    private val cartCustomDataBonusProductListMapper: ObjectMapper<List<RbCartCustomDataBonusProduct>, List<Map<String, Any>>>,
) : ObjectMapper<RbCartCustomDataPromotionalProduct, PromotionalProductInput> {
    companion object {
        const val BONUS_PRODUCTS = "bonus_products"
        const val COUPON_CODE = "coupon_code"
        const val ID = "id"
        const val MAX_BONUS_ITEMS = "max_bonus_items"
        const val PROMOTION_ID = "promotion_id"
    }

    // linkedPromotion is read with a literal key rather than a companion constant.
    override fun map(origin: PromotionalProductInput): RbCartCustomDataPromotionalProduct =
        RbCartCustomDataPromotionalProduct(
            linkedPromotion = origin["linkedPromotion"].let {
                // The cast is unchecked, so the value must be a map; a missing key makes it throw
                // instead of producing null.
                cartCustomDataLinkedPromotionMapper.map(it as Map<String, Any>)
            },
            bonusProducts = origin[BONUS_PRODUCTS].let {
                // In the same way, the bonus_products value must be present and must be a list of
                // maps before the list mapper sees it.
                cartCustomDataBonusProductListMapper.map(it as List<Map<String, Any>>)
            },
            couponCode = origin.getString(COUPON_CODE),
            id = origin.getString(ID),
            maxBonusItems = origin.getInt(MAX_BONUS_ITEMS),
            promotionId = origin.getString(PROMOTION_ID)
        )
}
