package app.navigation5

import android.content.Context
import app.navigation3.Navigator

/**
 * Forwarder to implement app.navigation3.Navigator by delegating to an AppNavigator.
 */
class NavigatorForwarder(private val navigator: AppNavigator) : Navigator {

    /**
     * This interface carries no token, so the home deep link is always built with a null token.
     */
    override fun startHome(context: Context, email: String?) {
        navigator.startHome(context, email, null)
    }

    // openCart finishes the screen (goToTerms), openLogin opens login, openAccount register.
    override fun openCart(context: Context) {
        navigator.goToTerms(context)
    }

    override fun openLogin(context: Context) {
        navigator.goToPrivacy(context)
    }

    override fun openAccount(context: Context) {
        navigator.goToContact(context)
    }
}
