/*
 * Copies welcome content's names, id and custom data into a welcome item; the constructor takes
 * first name before id and last name after it.
 */
package account.ui.mapper

import app.core.mapper.ObjectMapper
import app.menu.NavItem
import domain.AccountContent

internal class WelcomeMapper :
    ObjectMapper<NavItem.WelcomeItem, AccountContent.WelcomeContent> {
    override fun map(origin: AccountContent.WelcomeContent): NavItem.WelcomeItem =
        NavItem.WelcomeItem(origin.firstName, origin.id, origin.lastName, origin.customData)
}
