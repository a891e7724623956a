/*
 * Contract for mapping one account content to a navigation item.
 */
package account.ui.mapper

import app.menu.NavItem
import deeplink3.DeepLink
import domain.AccountContent

interface AccountContentMapper {
    fun map(accountContent: AccountContent, badgeCountMap: Map<DeepLink, Int>): NavItem
}
