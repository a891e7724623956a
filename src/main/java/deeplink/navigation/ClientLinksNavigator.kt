/*
 * Declares the handler to which DeepLinkNavigatorImpl hands client deep links, with an optional
 * context.
 */
package deeplink.navigation

import android.content.Context
import deeplink3.DeepLink

internal interface ClientLinksNavigator {

    fun navigate(context: Context?, deepLink: DeepLink.ClientDeepLink)
}
