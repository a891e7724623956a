package app.common

import app.application.R

/**
 * Layout aliases the legacy search and product list screens inflate.
 */
object ResourceIds {
    /** A card of the legacy product list. */
    @JvmField
    val productItemLayout: Int = R.layout.productItemLayout
}
