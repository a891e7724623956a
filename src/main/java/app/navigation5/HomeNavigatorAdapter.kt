/*
 * Maps HomeNavigator onto AppNavigator: openNotifications goes to goToNotifications, and goHome
 * calls goBackToHome with goToStarterActivity set to true.
 */
package app.navigation5

import android.content.Context
import app.home.HomeNavigator

class HomeNavigatorAdapter(private val navigator: AppNavigator) : HomeNavigator {
    override fun openNotifications(context: Context) {
        navigator.goToNotifications(context)
    }

    override fun goHome(context: Context) {
        navigator.goBackToHome(context, true)
    }
}
