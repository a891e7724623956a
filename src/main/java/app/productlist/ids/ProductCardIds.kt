package app.productlist.ids

import app.feature.product.common.R

/**
 * View ids of the product list rows.
 */
object ProductCardIds {
    /** The text of the number-of-items header row. */
    @JvmField
    val countText: Int = R.id.count_text
}
