/*
 * Implements ClientLinksNavigator, the target for every DeepLink.ClientDeepLink dispatched by
 * DeepLinkNavigatorImpl, together with the optional context.
 */
package deeplink.navigation

import android.content.Context
import deeplink3.DeepLink

internal class ClientLinksNavigatorImpl() : ClientLinksNavigator {

    override fun navigate(
        context: Context?,
        deepLink: DeepLink.ClientDeepLink
    ) {
        // todo not implemented yet
    }
}
