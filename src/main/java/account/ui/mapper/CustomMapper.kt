/*
 * Builds a custom navigation item from custom content's item type and custom data, passing 0 as
 * the first argument.
 */
package account.ui.mapper

import app.core.mapper.ObjectMapper
import app.menu.NavItem
import domain.AccountContent

internal class CustomMapper : ObjectMapper<NavItem.CustomItem, AccountContent.CustomContent> {
    override fun map(origin: AccountContent.CustomContent): NavItem.CustomItem =
        NavItem.CustomItem(0, itemType = origin.itemType, customData = origin.customData)
}
