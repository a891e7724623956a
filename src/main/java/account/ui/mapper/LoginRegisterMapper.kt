/*
 * Copies login-register content's id, image URL, image size and custom data, in that order, into a
 * login-register navigation item.
 */
package account.ui.mapper

import app.core.mapper.ObjectMapper
import app.menu.NavItem
import domain.AccountContent

internal class LoginRegisterMapper :
    ObjectMapper<NavItem.LoginRegisterItem, AccountContent.LoginRegisterContent> {
    override fun map(origin: AccountContent.LoginRegisterContent): NavItem.LoginRegisterItem =
        NavItem.LoginRegisterItem(origin.id, origin.imageUrl, origin.imageSize, origin.customData)
}
