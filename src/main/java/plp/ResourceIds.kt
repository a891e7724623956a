package plp

import app.application.R

/**
 * Layouts of the product list's colour row.
 */
object ResourceIds {
    @JvmField
    val plp_colors_view: Int = R.layout.plp_colors_view
}
