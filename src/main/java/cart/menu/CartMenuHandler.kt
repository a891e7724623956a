/*
 * Contract for inflating a cart menu and handling its item selections.
 */
package cart.menu

import android.view.Menu
import android.view.MenuItem

internal interface CartMenuHandler {

    fun onMenuItemSelected(item: MenuItem): Boolean

    fun inflateMenu(menu: Menu)
}
