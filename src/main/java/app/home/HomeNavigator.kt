/*
 * Navigation from home: opening notifications or going home, each given a Context.
 */
package app.home

import android.content.Context

interface HomeNavigator {

    fun openNotifications(context: Context)

    fun goHome(context: Context)
}
