/*
 * Converts one bonus product entry, a string-keyed map, into RbCartCustomDataBonusProduct by
 * reading five string fields under the keys held in the companion constants.
 */
package app.cartdata

import app.cart2.RbCartCustomDataBonusProduct
import app.core.extensions.getString
import app.core.mapper.ObjectMapper

private typealias BonusProductInput = Map<String, Any>

class BonusProductMapper : ObjectMapper<RbCartCustomDataBonusProduct, BonusProductInput> {
    companion object {
        const val LINK = "link"
        const val PRODUCT_DESCRIPTION = "product_description"
        const val PRODUCT_ID = "product_id"
        const val PRODUCT_NAME = "product_name"
        const val TITLE = "title"
    }

    // Every field is read through getString with its matching constant, so renaming a key means
    // changing only that constant.
    override fun map(origin: BonusProductInput): RbCartCustomDataBonusProduct =
        RbCartCustomDataBonusProduct(
            link = origin.getString(LINK),
            productDescription = origin.getString(PRODUCT_DESCRIPTION),
            productId = origin.getString(PRODUCT_ID),
            productName = origin.getString(PRODUCT_NAME),
            title = origin.getString(TITLE)
        )
}
