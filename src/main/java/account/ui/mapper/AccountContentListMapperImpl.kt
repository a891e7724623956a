/*
 * Maps each account content to a navigation item through one injected single-item mapper, sharing
 * the badge count map.
 */
package account.ui.mapper

import app.menu.NavItem
import deeplink3.DeepLink
import domain.AccountContent

class AccountContentListMapperImpl(
    domainToUiAccountContentMapper: AccountContentMapper,
) : AccountContentListMapper {
    private val mapper: AccountContentMapper = domainToUiAccountContentMapper

    override fun map(
        accountContentList: List<AccountContent>,
        badgeCountMap: Map<DeepLink, Int>,
    ): List<NavItem> {
        // Keeps input order and length; empty input yields an empty list.
        return accountContentList.map { accountContent ->
            mapper.map(accountContent, badgeCountMap)
        }
    }
}
