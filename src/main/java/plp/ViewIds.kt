package plp

import app.application.R

/**
 * Views of the product list's colour row.
 */
object ViewIds {
    @JvmField
    val more_colors: Int = R.id.more_colors

    @JvmField
    val color_swatches: Int = R.id.color_swatches
}
