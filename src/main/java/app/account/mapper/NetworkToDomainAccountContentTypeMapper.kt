package app.account.mapper

import app.core.mapper.ObjectMapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import deeplink.GetDeepLinkUseCase
import deeplink3.DeepLink
import deeplink3.UriLink
import app.result2.Result
import app.result2.WishlistError
import urivalidation.UriValidator
import domain.AccountContent
import app.imaging.ImageSize as Size
import java.util.UUID

/**
 * Default implementation of [NetworkToDomainAccountContentMapper] that converts
 * [NetworkAccountContent] instances to [AccountContent] domain objects based on the content type.
 * <p>
 * This mapper handles the conversion of various account content types including:
 * <ul>
 *   <li>Title content (type 1)</li>
 *   <li>Link content (type 2)</li>
 *   <li>Logout content (type 3)</li>
 *   <li>Space content (type 4)</li>
 *   <li>Login/Register content (type 5)</li>
 *   <li>Welcome content (type 6)</li>
 *   <li>Banner content (type 7)</li>
 * </ul>
 * Custom content types are delegated to a [NetworkToDomainAccountContentCustomMapper].
 * </p>
 *
 * @property networkToDomainAccountContentTitleCustomDataMapper the mapper responsible for extracting custom data from [NetworkAccountContent] instances for title content
 * @property networkToDomainAccountContentLinkCustomDataMapper the mapper responsible for extracting custom data from [NetworkAccountContent] instances for link content
 * @property networkToDomainAccountContentSpaceCustomDataMapper the mapper responsible for extracting custom data from [NetworkAccountContent] instances for space content
 * @property networkToDomainAccountContentBannerCustomDataMapper the mapper responsible for extracting custom data from [NetworkAccountContent] instances for banner content
 * @property networkToDomainAccountContentLoginRegisterCustomDataMapper the mapper responsible for extracting custom data from [NetworkAccountContent] instances for login/register content
 * @property networkToDomainAccountContentWelcomeCustomDataMapper the mapper responsible for extracting custom data from [NetworkAccountContent] instances for welcome content
 * @property networkToDomainAccountContentLogoutCustomDataMapper the mapper responsible for extracting custom data from [NetworkAccountContent] instances for logout content
 * @property networkToDomainAccountContentCustomMapper the mapper used to convert custom content types
 * @property getDeepLinkFromUriLink the use case that creates a [DeepLink] result from a [UriLink]
 * @property uriValidator validator used to validate URIs
 */
open class NetworkToDomainAccountContentTypeMapper(
    private val networkToDomainAccountContentTitleCustomDataMapper: ObjectMapper<Any?, NetworkAccountContent>,
    private val networkToDomainAccountContentLinkCustomDataMapper: ObjectMapper<Any?, NetworkAccountContent>,
    private val networkToDomainAccountContentSpaceCustomDataMapper: ObjectMapper<Any?, NetworkAccountContent>,
    private val networkToDomainAccountContentBannerCustomDataMapper: ObjectMapper<Any?, NetworkAccountContent>,
    private val networkToDomainAccountContentLoginRegisterCustomDataMapper: ObjectMapper<Any?, NetworkAccountContent>,
    private val networkToDomainAccountContentWelcomeCustomDataMapper: ObjectMapper<Any?, NetworkAccountContent>,
    private val networkToDomainAccountContentLogoutCustomDataMapper: ObjectMapper<Any?, NetworkAccountContent>,
    private val networkToDomainAccountContentCustomMapper: NetworkToDomainAccountContentCustomMapper,
    private val getDeepLinkFromUriLink: GetDeepLinkUseCase,
    private val uriValidator: UriValidator,
) : NetworkToDomainAccountContentMapper {
    /**
     * Type codes 1 to 7 are handled here. Any other value, including a new code, goes to the
     * custom mapper, which may return null and so drop the item.
     */
    override fun mapAccountContent(
        networkAccountContent: NetworkAccountContent,
        networkProfile: NetworkProfile?
    ): AccountContent? = when (networkAccountContent.type) {
        1 -> networkAccountContent.toTitleContent()
        2 -> networkAccountContent.toLinkContent()
        3 -> networkAccountContent.toLogoutContent()
        4 -> networkAccountContent.toSpaceContent()
        5 -> networkAccountContent.toLoginRegisterContent()
        6 -> networkAccountContent.toWelcomeContent(networkProfile)
        7 -> networkAccountContent.toBannerContent()
        else -> networkToDomainAccountContentCustomMapper.mapCustomContent(networkAccountContent, networkProfile)
    }

    /**
     * Every item gets a new random id on each call, so mapping the same network item twice gives
     * two different ids. Ids cannot match items across refreshes. A missing title becomes an empty
     * string.
     */
    private fun NetworkAccountContent.toTitleContent() = AccountContent.TitleContent(
        id = UUID.randomUUID().toString(),
        title = title ?: DEFAULT_STRING,
        customData = networkToDomainAccountContentTitleCustomDataMapper.map(this)
    )

    /**
     * A missing link still yields a Link item rather than dropping it. Its result is then a
     * Failure with UnknownError.
     */
    private fun NetworkAccountContent.toLinkContent(): AccountContent.LinkContent {
        var deepLinkResult: Result<DeepLink, WishlistError>? = null

        link?.let {
            // The link is validated before the deep link is resolved. The second UriLink argument
            // is always null here.
            val uriLink = UriLink(uriValidator.validate(it), null)

            deepLinkResult = getDeepLinkFromUriLink(uriLink)
        }

        // deepLinkResult is still null only when link was null.
        val result = deepLinkResult ?: Result.Failure(WishlistError.UnknownError)

        return AccountContent.LinkContent(
            title = title.orEmpty(),
            deepLink = result,
            customData = networkToDomainAccountContentLinkCustomDataMapper.map(this)
        )
    }

    private fun NetworkAccountContent.toLogoutContent() = AccountContent.LogoutContent(
        id = UUID.randomUUID().toString(),
        customData = networkToDomainAccountContentLogoutCustomDataMapper.map(this)
    )

    private fun NetworkAccountContent.toSpaceContent() = AccountContent.SpaceContent(
        id = UUID.randomUUID().toString(),
        customData = networkToDomainAccountContentSpaceCustomDataMapper.map(this)
    )

    /**
     * A missing picture becomes an empty string. size is set only when both dimensions are
     * positive.
     */
    private fun NetworkAccountContent.toLoginRegisterContent() = AccountContent.LoginRegisterContent(
        id = UUID.randomUUID().toString(),
        imageUrl = pictureURL.orEmpty(),
        customData = networkToDomainAccountContentLoginRegisterCustomDataMapper.map(this),
        imageSize = toSize()
    )

    /**
     * A null profile gives empty first and last names instead of failing.
     */
    private fun NetworkAccountContent.toWelcomeContent(networkProfile: NetworkProfile?) = AccountContent.WelcomeContent(
        id = UUID.randomUUID().toString(),
        firstName = networkProfile?.firstName.orEmpty(),
        lastName = networkProfile?.lastName.orEmpty(),
        customData = networkToDomainAccountContentWelcomeCustomDataMapper.map(this)
    )

    /**
     * A missing title falls back to "Banner", not to the empty string used for title items.
     */
    private fun NetworkAccountContent.toBannerContent() = AccountContent.BannerContent(
        id = UUID.randomUUID().toString(),
        title = title ?: DEFAULT_BANNER_TITLE,
        imageUrl = pictureURL.orEmpty(),
        customData = networkToDomainAccountContentBannerCustomDataMapper.map(this),
        imageSize = toSize()
    )

    /**
     * Width and height must both be present and above zero. 320 by 100 gives a Size; 320 by 0, or
     * a missing height, gives null.
     */
    private fun NetworkAccountContent.toSize(): Size? = if (width?.let { it > 0 } == true && height?.let { it > 0 } == true) {
        Size(width, height)
    } else {
        null
    }

    companion object {
        private const val DEFAULT_STRING = ""
        private const val DEFAULT_BANNER_TITLE = "Banner"
    }
}
