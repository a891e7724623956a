package domain

import app.imaging.ImageSize
import app.result2.Result
import app.result2.WishlistError
import deeplink3.DeepLink

/**
 * One row of the account screen as the backend's account content describes it. Custom rows carry
 * the client's own item type.
 */
sealed class AccountContent {
    data class TitleContent(
        val id: String,
        val title: String,
        val customData: Any?
    ) : AccountContent()

    /**
     * deepLink is the link's resolved destination; deepLinkResult is the same resolution with a
     * nullable destination, as the badge lookup reads it.
     */
    data class LinkContent(
        val title: String,
        val deepLink: Result<DeepLink, WishlistError>,
        val customData: Any?
    ) : AccountContent() {
        val deepLinkResult: Result<DeepLink?, WishlistError>
            get() = deepLink
    }

    data class SpaceContent(
        val id: String,
        val customData: Any?
    ) : AccountContent()

    data class BannerContent(
        val id: String,
        val title: String,
        val imageUrl: String,
        val imageSize: ImageSize?,
        val customData: Any?
    ) : AccountContent()

    data class LoginRegisterContent(
        val id: String,
        val imageUrl: String,
        val imageSize: ImageSize?,
        val customData: Any?
    ) : AccountContent()

    data class WelcomeContent(
        val id: String,
        val firstName: String,
        val lastName: String,
        val customData: Any?
    ) : AccountContent()

    data class LogoutContent(
        val id: String,
        val customData: Any?
    ) : AccountContent()

    data class CustomContent(
        val itemType: Int,
        val customData: Any
    ) : AccountContent()
}
