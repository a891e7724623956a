package application

import android.app.Activity
import app.navigation5.AppNavigator
import app.navigation5.NavigatorFactoryImpl

/**
 * The app's navigator for an activity.
 */
object NavigatorUtils {

    fun getNavigator(activity: Activity): AppNavigator = NavigatorFactoryImpl().createNavigator(activity)
}
