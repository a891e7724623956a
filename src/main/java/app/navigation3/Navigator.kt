/*
 * Declares navigation entry points, each started from a given Context.
 */
package app.navigation3

import android.content.Context

interface Navigator {

    fun startHome(context: Context, deeplink: String? = null)
    fun openAccount(context: Context)
    fun openCart(context: Context)
    fun openLogin(context: Context)
}
