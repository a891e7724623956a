package promotions

import app.application.R

/**
 * Settings the promotion bar reads.
 */
object BoolIds {
    @JvmField
    val promotion_always_collapsed: Int = R.bool.promotion_always_collapsed
}
