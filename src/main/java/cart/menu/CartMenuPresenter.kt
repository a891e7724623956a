/*
 * Inflates the cart menu resource into a given Menu, tints two item icons and wires the cart badge
 * action view. Item selections are forwarded unchanged to a toolbar listener. The icon and badge
 * steps look items up by id, so they only work after inflation has filled the menu.
 */
package cart.menu

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import app.image.getFragmentActivity
import app.image.getTintedDrawable
import base.ToolbarItemListener
import cartbadge.CartBadgeListener
import res.Colors
import res.Drawables
import res.MenuIds
import res.MenuResources

internal class CartMenuPresenter(
    private val context: Context,
    private val cartBadgeView: CartBadgeListener,
    private val menuHandler: ToolbarItemListener
) : CartMenuHandler {

    override fun onMenuItemSelected(item: MenuItem) = menuHandler.onItemSelected(item)

    /**
     * Every icon, the badge included, is tinted with the same color.
     */
    private fun loadIcon(id: Int): Drawable? = context.getTintedDrawable(id, Colors.tint)

    private fun setupCartBadge(menu: Menu) {
        // The !! throws if the cart item has no action view, and requireViewById throws if that
        // view lacks the badge icon.
        val actionView: View = menu.findItem(MenuIds.cartItem).actionView!!
        actionView.requireViewById<ImageView>(MenuIds.cartBadgeIcon)
            .setImageDrawable(loadIcon(Drawables.cartBadgeDrawable))
        // The badge listener receives the whole action view, not only the icon.
        cartBadgeView.setActionView(actionView)
    }

    private fun setMenuIcons(menu: Menu) {
        menu.findItem(MenuIds.firstIconItem).setIcon(loadIcon(Drawables.firstIcon))
        menu.findItem(MenuIds.secondIconItem).setIcon(loadIcon(Drawables.secondIcon))
    }

    override fun inflateMenu(menu: Menu) {
        context.getFragmentActivity().menuInflater.inflate(MenuResources.cartMenu, menu)
        setMenuIcons(menu)
        setupCartBadge(menu)
    }
}
