package res

import app.R

/**
 * Items of the toolbar's cart menu: wishlist and menu (ToolbarMenuHandler), the bag and its icon.
 */
object MenuIds {
    val firstIconItem: Int = R.id.wishlistItem
    val secondIconItem: Int = R.id.menuItem
    val cartItem: Int = R.id.cartItem
    val cartBadgeIcon: Int = R.id.cart_badge_icon
}
