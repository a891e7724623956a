package app.menu

import app.imaging.ImageSize
import app.result2.Result
import app.result2.WishlistError
import deeplink3.DeepLink

/**
 * Every subtype overrides id and passes it up, so code holding any NavItem can read id without
 * matching on the subtype.
 */
sealed class NavItem(open val id: String) {
    data class Title(
        override val id: String,
        val title: String,
        val customData: Any?
    ) : NavItem(id)

    data class Link(
        override val id: String,
        val title: String,
        val deepLink: Result<DeepLink, WishlistError>,
        val badgeCount: Int,
        val customData: Any?
    ) : NavItem(id)

    data class Space(
        override val id: String,
        val customData: Any?
    ) : NavItem(id)

    data class Banner(
        override val id: String,
        val title: String,
        val imageUrl: String,
        val imageSize: ImageSize?,
        val customData: Any?
    ) : NavItem(id)

    data class LoginRegister(
        override val id: String,
        val imageUrl: String,
        val imageSize: ImageSize?,
        val customData: Any?
    ) : NavItem(id)

    data class Welcome(
        override val id: String,
        val firstName: String,
        val lastName: String,
        val customData: Any?
    ) : NavItem(id)

    data class Logout(
        override val id: String,
        val customData: Any?
    ) : NavItem(id)

    /**
     * customData is non-null only here, and itemType carries the kind, since this item has no
     * subtype of its own.
     */
    data class Custom(
        val itemType: Int,
        override val id: String,
        val customData: Any
    ) : NavItem(id)
}
