/*
 * Contract for mapping link content to a link item using badge counts.
 */
package account.ui.mapper

import app.menu.NavItem
import deeplink3.DeepLink
import domain.AccountContent

interface LinkMapper {
    fun map(
        accountContent: AccountContent.LinkContent,
        badgeCountMap: Map<DeepLink, Int>,
    ): NavItem.LinkItem
}
