/*
 * Turns one network account content item, plus an optional profile, into an AccountContent variant
 * chosen by the item's numeric type. Before it chooses, mapAccountContent resets the loyalty
 * customer from the profile's custom data, so every call has that side effect, even for types that
 * ignore the profile. Types 1 to 7 each go to a private builder that gives the item a fresh random
 * UUID id and fills its data from the matching injected custom-data mapper. Any other type is
 * handed, with the profile, to the custom mapper. Only the welcome builder passes the profile's
 * custom data on to its data mapper, through a copy of the item.
 */
package account.mapper

import app.account.mapper.NetworkToDomainAccountContentCustomMapper
import app.account.mapper.NetworkToDomainAccountContentMapper
import app.core.mapper.ObjectMapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import deeplink.GetDeepLinkUseCase
import deeplink3.UriLink
import loyalty.usecase.ResetLoyaltyCustomer
import urivalidation.UriValidator
import accountcontent.AccountContent
import accountcontent.ImageSize
import app.result2.WishlistError
import app.result2.Result
import java.util.UUID

class NetworkAccountContentMapper(
    private val networkToDomainAccountContentTitleCustomDataMapper: ObjectMapper<Any, NetworkAccountContent>,
    private val networkToDomainAccountContentLinkCustomDataMapper: ObjectMapper<Any, NetworkAccountContent>,
    private val networkToDomainAccountContentSpaceCustomDataMapper: ObjectMapper<Any, NetworkAccountContent>,
    private val networkToDomainAccountContentBannerCustomDataMapper: ObjectMapper<Any, NetworkAccountContent>,
    private val networkToDomainAccountContentLoginRegisterCustomDataMapper: ObjectMapper<Any, NetworkAccountContent>,
    private val networkToDomainAccountContentWelcomeCustomDataMapper: ObjectMapper<Any, NetworkAccountContent>,
    private val networkToDomainAccountContentLogoutCustomDataMapper: ObjectMapper<Any, NetworkAccountContent>,
    private val networkToDomainAccountContentCustomMapper: NetworkToDomainAccountContentCustomMapper,
    private val getDeepLinkFromUriLink: GetDeepLinkUseCase,
    private val uriValidator: UriValidator,
    private val saveLoyaltyCustomerId: ResetLoyaltyCustomer
) : NetworkToDomainAccountContentMapper {

    /**
     * Numeric type codes read from the network item; a code outside 1 to 7 falls through to the
     * custom mapper.
     */
    private companion object {
        const val TYPE_TITLE = 1
        const val TYPE_LINK = 2
        const val TYPE_LOGOUT = 3
        const val TYPE_SPACE = 4
        const val TYPE_LOGIN_REGISTER = 5
        const val TYPE_WELCOME = 6
        const val TYPE_BANNER = 7
    }

    override fun mapAccountContent(
        networkAccountContent: NetworkAccountContent,
        networkProfile: NetworkProfile?
    ): AccountContent {
        // Runs before the type is checked, so a null profile still resets the customer, with an
        // empty number.
        saveCustomerId(networkProfile?.customData)
        return when (networkAccountContent.type) {
            TYPE_TITLE -> toTitleContent(networkAccountContent)
            TYPE_LINK -> toLinkContent(networkAccountContent)
            TYPE_LOGOUT -> toLogoutContent(networkAccountContent)
            TYPE_SPACE -> toSpaceContent(networkAccountContent)
            TYPE_LOGIN_REGISTER -> toLoginRegisterContent(networkAccountContent)
            TYPE_WELCOME -> toWelcomeContent(networkAccountContent, networkProfile)
            TYPE_BANNER -> toBannerContent(networkAccountContent)
            else -> networkToDomainAccountContentCustomMapper.mapCustomContent(networkAccountContent, networkProfile)
        }
    }

    /**
     * A missing title becomes "Banner". The size is null unless both dimensions are positive.
     */
    private fun toBannerContent(origin: NetworkAccountContent) = AccountContent.Banner(
        id = UUID.randomUUID().toString(),
        title = origin.title ?: "Banner",
        pictureURL = origin.pictureURL.orEmpty(),
        size = origin.toImageSize(),
        data = networkToDomainAccountContentBannerCustomDataMapper.map(origin)
    )

    /**
     * With a link present, it is validated, wrapped in a UriLink with a null second argument and
     * resolved by the deep-link use case. A null link gives Failure(UnknownError) without calling
     * the use case.
     */
    private fun toLinkContent(origin: NetworkAccountContent) = AccountContent.Link(
        id = UUID.randomUUID().toString(),
        title = origin.title.orEmpty(),
        value = origin.link?.let { getDeepLinkFromUriLink(UriLink(uriValidator.validate(it), null)) }
            ?: Result.Failure(WishlistError.UnknownError),
        data = networkToDomainAccountContentLinkCustomDataMapper.map(origin)
    )

    /**
     * Carries a picture and a size but no title; a null pictureURL becomes an empty string.
     */
    private fun toLoginRegisterContent(origin: NetworkAccountContent) = AccountContent.LoginRegister(
        id = UUID.randomUUID().toString(),
        pictureURL = origin.pictureURL ?: "",
        size = origin.toImageSize(),
        data = networkToDomainAccountContentLoginRegisterCustomDataMapper.map(origin)
    )

    /**
     * Only an id and the mapped data are set.
     */
    private fun toLogoutContent(origin: NetworkAccountContent) = AccountContent.Logout(
        id = UUID.randomUUID().toString(),
        data = networkToDomainAccountContentLogoutCustomDataMapper.map(origin)
    )

    /**
     * Only an id and the mapped data are set.
     */
    private fun toSpaceContent(origin: NetworkAccountContent) = AccountContent.Space(
        id = UUID.randomUUID().toString(),
        data = networkToDomainAccountContentSpaceCustomDataMapper.map(origin)
    )

    /**
     * A null title becomes an empty string.
     */
    private fun toTitleContent(origin: NetworkAccountContent) = AccountContent.Title(
        id = UUID.randomUUID().toString(),
        title = origin.title ?: "",
        data = networkToDomainAccountContentTitleCustomDataMapper.map(origin)
    )

    /**
     * Names are empty when there is no profile. The data mapper sees the profile's customData, not
     * the item's own.
     */
    private fun toWelcomeContent(origin: NetworkAccountContent, profile: NetworkProfile?) = AccountContent.Welcome(
        id = UUID.randomUUID().toString(),
        firstName = profile?.firstName ?: "",
        lastName = profile?.lastName ?: "",
        data = networkToDomainAccountContentWelcomeCustomDataMapper.map(withProfileCustomData(origin, profile))
    )

    /**
     * Width and height must both be positive: 300 by 150 gives ImageSize(300, 150), and 300 by 0
     * or a null height gives null.
     */
    private fun NetworkAccountContent.toImageSize(): ImageSize? {
        return if ((width ?: 0) > 0 && (height ?: 0) > 0) {
            // The !! operators run only after both values were read as non-null and positive.
            ImageSize(width = width!!, height = height!!)
        } else {
            null
        }
    }

    /**
     * Copies every field except customData, which is replaced by the profile's, or null when there
     * is no profile.
     */
    private fun withProfileCustomData(origin: NetworkAccountContent, profile: NetworkProfile?): NetworkAccountContent {
        return NetworkAccountContent(
            title = origin.title,
            link = origin.link,
            pictureURL = origin.pictureURL,
            width = origin.width,
            height = origin.height,
            type = origin.type,
            isAvailableForLoggedIn = origin.isAvailableForLoggedIn,
            isAvailableForLoggedOut = origin.isAvailableForLoggedOut,
            customData = profile?.customData
        )
    }

    private fun saveCustomerId(customData: Map<String, Any?>?) {
        // A missing map or key resets with an empty string. The value is cast to String? before
        // orEmpty, so a value of another type fails the cast.
        saveLoyaltyCustomerId.reset(sfccCustomerNo = (customData?.get("sfccCustomerNo") as String?).orEmpty())
    }
}
