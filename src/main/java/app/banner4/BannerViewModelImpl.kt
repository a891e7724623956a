/*
 * Image banner view model: showBanner posts the content and its title into two LiveData fields.
 * onBannerClick records the click with both trackers, using "image - " plus the id (id 7 gives
 * "image - 7"), then opens the deep link if one is set.
 */
package app.banner4

import androidx.lifecycle.MutableLiveData
import banner.model.DeepLinkAction
import app.banner.ui.UiBanner.Image as BannerContent
import tracking.ContentTracker
import app.tracking.BannerTracker

class BannerViewModelImpl constructor(
    private val contentTracker: ContentTracker,
    private val bannerTracker: BannerTracker
) : BannerViewModel {

    override val bannerContent: MutableLiveData<BannerContent> = MutableLiveData()
    override val title: MutableLiveData<String> = MutableLiveData()

    override fun showBanner(uiBannerContent: BannerContent) {
        // postValue may be called off the main thread, and observers receive the value later on
        // the main thread.
        bannerContent.postValue(uiBannerContent)
        title.postValue(uiBannerContent.title)
    }

    override fun onBannerClick(uiBannerContent: BannerContent, deepLinkAction: DeepLinkAction) {
        contentTracker.trackContentView(uiBannerContent.title, "image - " + uiBannerContent.id)
        bannerTracker.trackBannerClick(uiBannerContent.title)

        uiBannerContent.deepLink?.let {
            deepLinkAction.handle(it)
        }
    }
}
