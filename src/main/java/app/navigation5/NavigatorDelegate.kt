/*
 * Answers LaunchCallbacks by opening screens: onPrepare opens terms, onShow opens privacy and
 * onHide opens contact. openTarget hands the url to goToWeb with no header.
 */
package app.navigation5

import android.content.Context
import app.launch.LaunchCallbacks

class NavigatorDelegate(private val navigator: AppNavigator) : LaunchCallbacks {

    override fun onPrepare(context: Context) {
        navigator.goToTerms(context)
    }

    override fun onShow(context: Context) {
        navigator.goToPrivacy(context)
    }

    override fun onHide(context: Context) {
        navigator.goToContact(context)
    }

    override fun openTarget(context: Context, url: String) {
        navigator.goToWeb(context, url)
    }
}
