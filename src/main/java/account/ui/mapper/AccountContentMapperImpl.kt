/*
 * Turns one account content into its navigation item by dispatching on the content's subtype to a
 * per-subtype mapper supplied at construction. Only link content receives the badge count map;
 * every other subtype is mapped from its own fields alone. The class holds no state beyond the
 * eight injected mappers, so a call's result depends only on its arguments and those mappers.
 */
package account.ui.mapper

import app.core.mapper.ObjectMapper
import app.menu.NavItem
import deeplink3.DeepLink
import domain.AccountContent

internal class AccountContentMapperImpl(
    domainToUIAccountContentTitleMapper: ObjectMapper<NavItem.TitleItem, AccountContent.TitleContent>,
    domainToUIAccountContentLinkMapper: LinkMapper,
    domainToUIAccountContentSpaceMapper: ObjectMapper<NavItem.SpaceItem, AccountContent.SpaceContent>,
    domainToUIAccountContentBannerMapper: ObjectMapper<NavItem.BannerItem, AccountContent.BannerContent>,
    domainToUIAccountContentLoginRegisterMapper: ObjectMapper<NavItem.LoginRegisterItem, AccountContent.LoginRegisterContent>,
    domainToUIAccountContentWelcomeMapper: ObjectMapper<NavItem.WelcomeItem, AccountContent.WelcomeContent>,
    domainToUIAccountContentLogoutMapper: ObjectMapper<NavItem.LogoutItem, AccountContent.LogoutContent>,
    domainToUIAccountContentCustomMapper: ObjectMapper<NavItem.CustomItem, AccountContent.CustomContent>,
) : AccountContentMapper {
    /**
     * Each constructor mapper is stored unchanged in a private field for the same subtype.
     */
    private val titleMapper =
        domainToUIAccountContentTitleMapper
    private val linkMapper =
        domainToUIAccountContentLinkMapper
    private val spaceMapper =
        domainToUIAccountContentSpaceMapper
    private val bannerMapper =
        domainToUIAccountContentBannerMapper
    private val loginRegisterMapper =
        domainToUIAccountContentLoginRegisterMapper
    private val welcomeMapper =
        domainToUIAccountContentWelcomeMapper
    private val logoutMapper =
        domainToUIAccountContentLogoutMapper
    private val customMapper = domainToUIAccountContentCustomMapper

    /**
     * The when is an expression with no else branch, so it compiles only while these eight
     * branches cover every AccountContent subtype; a new subtype needs a branch here and a
     * matching constructor mapper.
     */
    override fun map(
        accountContent: AccountContent,
        badgeCountMap: Map<DeepLink, Int>,
    ): NavItem =
        when (accountContent) {
            is AccountContent.TitleContent ->
                titleMapper.map(accountContent)

            is AccountContent.LinkContent ->
                linkMapper.map(accountContent, badgeCountMap)

            is AccountContent.SpaceContent ->
                spaceMapper.map(accountContent)

            is AccountContent.BannerContent ->
                bannerMapper.map(accountContent)

            is AccountContent.LoginRegisterContent ->
                loginRegisterMapper.map(accountContent)

            is AccountContent.WelcomeContent ->
                welcomeMapper.map(accountContent)

            is AccountContent.LogoutContent ->
                logoutMapper.map(accountContent)

            is AccountContent.CustomContent -> customMapper.map(accountContent)
        }
}
