package app.cart.gift.mapper

import app.cart.gift.model.UiGiftProduct
import app.cart2.RbCartCustomDataBonusProduct

/**
 * The offer's bonus products as the picker's gifts, none selected.
 */
class BonusProductMapper {
    fun map(products: List<RbCartCustomDataBonusProduct>, promotionId: String): List<UiGiftProduct> =
        products.map { UiGiftProduct(id = it.productId, title = it.title) }
}
