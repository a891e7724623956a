package res

import app.productdetail.R

/**
 * Drawables the product detail toolbar switches between as its content scrolls.
 */
object Drawables {
    val toolbarBackgroundTop: Int = R.drawable.toolbar_background_top
    val toolbarBackgroundScrolled: Int = R.drawable.toolbar_background_scrolled

    // The toolbar's cart menu (CartMenuPresenter): wishlist, menu and bag icons.
    val firstIcon: Int = R.drawable.ic_shortcut_wishlist
    val secondIcon: Int = R.drawable.more_nav_tab_icon
    val cartBadgeDrawable: Int = R.drawable.ic_toolbar_bag
}
