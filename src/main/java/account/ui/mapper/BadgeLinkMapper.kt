/*
 * Builds a link navigation item from link content, copying its title, deep link, deep link result
 * and custom data, and attaching a badge count looked up by the resolved deep link.
 */
package account.ui.mapper

import app.menu.NavItem
import app.result2.Result
import app.result2.WishlistError
import deeplink3.DeepLink
import domain.AccountContent

internal class BadgeLinkMapper : LinkMapper {
    // Badge count of the resolved deep link, or 0 when it is unresolved or has no entry.
    private fun badgeCountFor(
        deepLinkPoqResult: Result<DeepLink?, WishlistError>,
        badgeCountMap: Map<DeepLink, Int>,
    ): Int =
        (deepLinkPoqResult as? Result.Success)
            ?.value
            ?.let { badgeCountMap[it] }
            ?: 0

    override fun map(
        accountContent: AccountContent.LinkContent,
        badgeCountMap: Map<DeepLink, Int>,
    ): NavItem.LinkItem {
        // Example: a successful result holding link D with the map {D=3} gives badge 3; a failed
        // result or a map without D gives 0.
        return NavItem.LinkItem(
            label = accountContent.title,
            deepLink = accountContent.deepLink,
            deepLinkResult = accountContent.deepLinkResult,
            badgeCount = badgeCountFor(
                accountContent.deepLinkResult,
                badgeCountMap,
            ),
            customData = accountContent.customData,
        )
    }
}
