/*
 * Contract for turning a whole list of account contents into navigation items, given per-deep-link
 * badge counts.
 */
package account.ui.mapper

import app.menu.NavItem
import deeplink3.DeepLink
import domain.AccountContent

interface AccountContentListMapper {
    fun map(
        accountContentList: List<AccountContent>,
        badgeCountMap: Map<DeepLink, Int>,
    ): List<NavItem>
}
