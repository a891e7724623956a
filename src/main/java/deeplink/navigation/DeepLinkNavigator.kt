/*
 * Declares dispatch of a parsed DeepLink to navigation, given an optional Android context.
 */
package deeplink.navigation

import android.content.Context
import deeplink3.DeepLink

internal interface DeepLinkNavigator {

    fun navigate(context: Context?, deepLink: DeepLink)
}
