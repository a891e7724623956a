/*
 * Video banner view model: showVideo posts the video to LiveData. onVideoClick records a content
 * view labelled "video - " plus the id, so id 12 gives "video - 12", then opens the deep link only
 * when one is set.
 */
package app.banner4

import androidx.lifecycle.MutableLiveData
import banner.model.DeepLinkAction
import app.banner.ui.UiBanner.Video as BannerVideo
import tracking.ContentTracker

class VideoBannerViewModelImpl(
    private val contentTracker: ContentTracker
) : VideoBannerViewModel {

    override val bannerVideo: MutableLiveData<BannerVideo> = MutableLiveData()

    override fun showVideo(bannerVideo: BannerVideo) {
        this.bannerVideo.postValue(bannerVideo)
    }

    override fun onVideoClick(bannerVideo: BannerVideo, deepLinkAction: DeepLinkAction) {
        contentTracker.trackContentView(bannerVideo.title, "video - " + bannerVideo.id)

        bannerVideo.deepLink?.let {
            deepLinkAction.handle(it)
        }
    }
}
