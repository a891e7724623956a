package res

import app.R

/**
 * The tint of the toolbar's icons.
 */
object Colors {
    val tint: Int = R.color.toolbar_icon
}
