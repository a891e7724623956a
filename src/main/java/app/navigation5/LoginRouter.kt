/*
 * As a startup task, this returns the user to the home screen through AppNavigator, passing a
 * fixed true flag.
 */
package app.navigation5

import android.content.Context
import app.startup.StartupTask

class LoginRouter(
    private val navigator: AppNavigator
) : StartupTask {
    override fun run(context: Context) {
        navigator.goBackToHome(
            context,
            true
        )
    }
}
