package promotions

import app.application.R

/**
 * Numbers the promotion bar reads.
 */
object IntegerIds {
    @JvmField
    val promotion_max_lines: Int = R.integer.promotion_max_lines
}
