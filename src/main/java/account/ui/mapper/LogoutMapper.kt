/*
 * Copies logout content's id and custom data into a logout navigation item.
 */
package account.ui.mapper

import app.core.mapper.ObjectMapper
import app.menu.NavItem
import domain.AccountContent

internal class LogoutMapper :
    ObjectMapper<NavItem.LogoutItem, AccountContent.LogoutContent> {
    override fun map(origin: AccountContent.LogoutContent): NavItem.LogoutItem =
        NavItem.LogoutItem(origin.id, customData = origin.customData)
}
