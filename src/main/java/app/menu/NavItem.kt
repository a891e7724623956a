/*
 * Models navigation menu entries as a closed set of eight item kinds. Each kind exposes a string
 * id and caller-defined extra data, so a `when` over NavItem must cover every kind to be
 * exhaustive.
 */
package app.menu

import app.imaging.ImageSize
import app.result2.Result
import app.result2.WishlistError
import deeplink3.DeepLink

sealed class NavItem(open val id: String) {
    data class TitleItem(
        override val id: String,
        val title: String,
        val customData: Any?
    ) : NavItem(id)

    /**
     * If no id is passed, it defaults to the label, so two links with the same label get equal
     * ids. The item holds two Result values: a nullable deep link and a non-null one.
     */
    data class LinkItem(
        val label: String,
        val deepLinkResult: Result<DeepLink?, WishlistError>,
        val deepLink: Result<DeepLink, WishlistError>,
        val badgeCount: Int,
        val customData: Any?,
        override val id: String = label
    ) : NavItem(id) {
        /**
         * This is declared in the body, not the constructor, so it plays no part in the generated
         * equals, copy or component functions.
         */
        val title: String
            get() = label
    }

    data class SpaceItem(
        override val id: String,
        val customData: Any?
    ) : NavItem(id)

    data class BannerItem(
        override val id: String,
        val title: String,
        val imageUrl: String,
        val imageSize: ImageSize?,
        val customData: Any?
    ) : NavItem(id)

    data class LoginRegisterItem(
        override val id: String,
        val imageUrl: String,
        val imageSize: ImageSize?,
        val customData: Any?
    ) : NavItem(id)

    data class WelcomeItem(
        val firstName: String,
        override val id: String,
        val lastName: String,
        val customData: Any?
    ) : NavItem(id)

    data class LogoutItem(
        override val id: String,
        val customData: Any?
    ) : NavItem(id)

    /**
     * The id is itemId written in decimal, so itemId 42 gives "42". Unlike the other kinds,
     * customData here cannot be null.
     */
    data class CustomItem(
        val itemId: Int,
        val itemType: Int,
        val customData: Any
    ) : NavItem(itemId.toString())
}
