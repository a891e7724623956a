/*
 * Copies space content's id and custom data into a space navigation item.
 */
package account.ui.mapper

import app.core.mapper.ObjectMapper
import app.menu.NavItem
import domain.AccountContent

internal class SpaceMapper :
    ObjectMapper<NavItem.SpaceItem, AccountContent.SpaceContent> {
    override fun map(origin: AccountContent.SpaceContent): NavItem.SpaceItem =
        NavItem.SpaceItem(origin.id, origin.customData)
}
