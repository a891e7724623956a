package res

import app.R

/**
 * The toolbar's cart menu (CartMenuPresenter).
 */
object MenuResources {
    val cartMenu: Int = R.menu.menu_cart_badge
}
