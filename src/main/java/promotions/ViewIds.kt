package promotions

import app.application.R

/**
 * Views of the promotion bar.
 */
object ViewIds {
    @JvmField
    val promotion_text: Int = R.id.promotion_text

    @JvmField
    val promotion_icon: Int = R.id.promotion_icon
}
