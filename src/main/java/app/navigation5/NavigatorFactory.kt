/*
 * Creates an AppNavigator for the Activity it is given.
 */
package app.navigation5

import android.app.Activity

interface NavigatorFactory {

    fun createNavigator(activity: Activity): AppNavigator
}
