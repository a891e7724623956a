/*
 * Handles client deep links by calling openCategorySwipe with the payload's category. It does
 * nothing when the context is null. It also does nothing for payloads that are not
 * DeepLinkPayload, because the when has no else branch.
 */
package app.navigation6

import android.content.Context
import app.navigation10.AppNavigator
import deeplink.navigation.ClientLinksNavigator
import deeplink3.DeepLink
import payloads.DeepLinkPayload

class DeepLinkNavigator(
    private val navigator: AppNavigator
) : ClientLinksNavigator {

    override fun navigate(
        context: Context?,
        deepLink: DeepLink.ClientDeepLink
    ) {
        when (val payload = deepLink.customDeepLink) {
            is DeepLinkPayload -> {
                if (context != null) {
                    navigator.openCategorySwipe(context, payload.category)
                }
            }
        }
    }
}
