package app.banner2

import deeplink3.DeepLink as Deeplink

/**
 * Network to [Deeplink] mapper contract
 */
interface BannerDeeplinkMapper {

    /**
     * Returns null when the action type yields no deeplink.
     */
    fun toDeeplink(actionType: String?, actionParameter: String, title: String): Deeplink?
}
