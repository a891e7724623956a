package plp

import app.application.R

/**
 * Settings the product list's colour row reads.
 */
object BoolIds {
    @JvmField
    val use_fixed_swatches: Int = R.bool.use_fixed_swatches
}
