/*
 * Copies title content's id, title and custom data into a title navigation item.
 */
package account.ui.mapper

import app.core.mapper.ObjectMapper
import app.menu.NavItem
import domain.AccountContent

internal class TitleMapper :
    ObjectMapper<NavItem.TitleItem, AccountContent.TitleContent> {
    override fun map(origin: AccountContent.TitleContent): NavItem.TitleItem {
        return NavItem.TitleItem(origin.id, origin.title, origin.customData)
    }
}
