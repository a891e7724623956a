/*
 * Copies banner content's id, title, image URL, image size and custom data into a banner
 * navigation item.
 */
package account.ui.mapper

import app.core.mapper.ObjectMapper
import app.menu.NavItem
import domain.AccountContent

internal class BannerMapper :
    ObjectMapper<NavItem.BannerItem, AccountContent.BannerContent> {
    override fun map(origin: AccountContent.BannerContent): NavItem.BannerItem =
        NavItem.BannerItem(origin.id, origin.title, origin.imageUrl, origin.imageSize, origin.customData)
}
