package res

import app.productdetail.R

/**
 * Drawables the product detail toolbar switches between as its content scrolls.
 */
object Drawables {
    val toolbarBackgroundTop: Int = R.drawable.toolbar_background_top
    val toolbarBackgroundScrolled: Int = R.drawable.toolbar_background_scrolled
}
