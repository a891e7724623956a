/*
 * Image banner view model contract: observable content and title, a call to show a banner, and a
 * click handler.
 */
package app.banner4

import androidx.lifecycle.LiveData
import banner.model.DeepLinkAction
import app.banner.ui.UiBanner.Image as BannerContent

interface BannerViewModel {
    val bannerContent: LiveData<BannerContent>

    val title: LiveData<String>

    fun showBanner(uiBannerContent: BannerContent)

    fun onBannerClick(uiBannerContent: BannerContent, deepLinkAction: DeepLinkAction)
}
