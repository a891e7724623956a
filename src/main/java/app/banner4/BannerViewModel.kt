package app.banner4

import androidx.lifecycle.LiveData
import app.banners.DeepLinkAction
import app.banners.UiBanners.BannerContent

/**
 * The caller passes the DeepLinkAction into each click rather than the model holding one.
 */
interface BannerViewModel {
    val bannerContent: LiveData<BannerContent>

    val title: LiveData<String>

    fun showBanner(uiBannerContent: BannerContent)

    fun onBannerClick(uiBannerContent: BannerContent, deepLinkAction: DeepLinkAction)
}
