/*
 * Exposes the promotion bar's styleable array and its maxLines attribute index as static fields.
 */
package promotions

import app.application.R

/**
 * The promotion bar's attributes.
 */
object StyleableIds {
    @JvmField
    val PoqExpandablePromotionBar: IntArray = R.styleable.PoqExpandablePromotionBar

    @JvmField
    val PoqExpandablePromotionBar_maxLines: Int = R.styleable.PoqExpandablePromotionBar_maxLines
}
