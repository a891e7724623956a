package promotions

import app.application.R

/**
 * Layouts of the promotion bar.
 */
object ViewLayouts {
    @JvmField
    val poq_expandable_promotion_bar: Int = R.layout.poq_expandable_promotion_bar
}
