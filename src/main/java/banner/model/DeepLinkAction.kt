package banner.model

import deeplink3.DeepLink

/**
 * What a tapped banner does with its deep link; the home feed opens it with the deep link
 * navigator.
 */
fun interface DeepLinkAction {
    fun handle(deepLink: DeepLink)
}
