package promotions

import app.application.R

/**
 * Icons of the promotion bar's expanded and collapsed states.
 */
object DrawableIds {
    @JvmField
    val ic_promotion_expanded: Int = R.drawable.ic_promotion_expanded

    @JvmField
    val ic_promotion_collapsed: Int = R.drawable.ic_promotion_collapsed
}
