package promotions

import app.application.R

/**
 * Colours of the promotion bar.
 */
object ColorIds {
    @JvmField
    val promotion_icon_tint: Int = R.color.promotion_icon_tint
}
