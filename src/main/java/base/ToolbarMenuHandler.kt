/*
 * Maps each known toolbar menu item id to one navigator call and returns true. Any other id
 * returns false, leaving the selection unhandled.
 */
package base

import android.view.MenuItem
import app.R
import app.navigation5.AppNavigator

class ToolbarMenuHandler(private val navigator: AppNavigator) : ToolbarItemListener {

    override fun onItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The system home (up) button opens checkout; the homeItem entry goes home instead.
            android.R.id.home -> navigator.goToCheckout()
            R.id.homeItem -> navigator.goBackToHome(null)
            R.id.wishlistItem -> navigator.goToWishlist()
            R.id.menuItem -> navigator.goToMenu()
            R.id.loginItem -> navigator.goToLogin()
            // progressItem only shows progress and navigates nowhere.
            R.id.progressItem -> navigator.setProgressVisible(true)
            R.id.backItem -> navigator.goBack()
            R.id.searchItem -> navigator.goToSearch()
            else -> return false
        }

        return true
    }
}
