/*
 * Forwards context, URL and title unchanged to AppNavigator.goToWeb; a null context is left for
 * the navigator to resolve.
 */
package app.navigation5

import android.content.Context
import app.web.WebNavigator

/**
 * Adapter for WebNavigator to use AppNavigator.
 */
class WebNavigatorAdapter(private val navigator: AppNavigator) : WebNavigator {
    override fun openWebUrl(context: Context?, url: String, title: String) {
        navigator.goToWeb(context, url, title)
    }
}
