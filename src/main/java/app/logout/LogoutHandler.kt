/*
 * On logout(), subscribes to the observed logout stream, and each event it emits clears account
 * details, deletes the local wishlist and removes all WebView cookies, in that order.
 */
package app.logout

import android.webkit.CookieManager
import app.account.domain.LogoutAction
import app.user.ObserveLogoutIfNeeded
import app.wishlist.domain.GetWishlist
import javax.inject.Inject

class LogoutHandler @Inject constructor(
        private val observeLogout: ObserveLogoutIfNeeded,
        private val removeAccountDetailsOnLogout: LogoutAction,
        private val deleteLocalWishlist: GetWishlist
) : Logout {
    private fun onLogoutEvent(event: Unit) {
        removeAccountDetailsOnLogout()
        deleteLocalWishlist().subscribe()
        // Passing null as the callback means nothing is told when cookie removal finishes; the
        // wishlist deletion subscribed just above is not awaited either.
        CookieManager.getInstance().removeAllCookies(null)
    }

    override fun logout() {
        observeLogout.invoke().subscribe(this::onLogoutEvent)
    }
}
