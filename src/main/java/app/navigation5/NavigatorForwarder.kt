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
    override fun startHome(context: Context?, email: String?) {
        navigator.startHome(context, email, null)
    }

    override fun goToTerms(context: Context?) {
        navigator.goToTerms(context)
    }

    override fun goToPrivacy(context: Context?) {
        navigator.goToPrivacy(context)
    }

    override fun goToContact(context: Context?) {
        navigator.goToContact(context)
    }
}
