/*
 * Declares an extra handler for fallback deep links; DeepLinkNavigatorImpl calls every injected
 * instance.
 */
package deeplink.navigation

import android.content.Context
import deeplink3.DeepLink

internal fun interface AdditionalDeepLinkNavigator {

    fun navigate(context: Context?, deepLink: DeepLink.Fallback)
}
