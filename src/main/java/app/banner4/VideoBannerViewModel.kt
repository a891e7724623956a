/*
 * Video banner view model contract: one observable video, a call to show it, and a click handler
 * taking a deep-link action.
 */
package app.banner4

import androidx.lifecycle.LiveData
import banner.model.DeepLinkAction
import app.banner.ui.UiBanner.Video as BannerVideo

interface VideoBannerViewModel {
    val bannerVideo: LiveData<BannerVideo>

    fun showVideo(bannerVideo: BannerVideo)

    fun onVideoClick(bannerVideo: BannerVideo, deepLinkAction: DeepLinkAction)
}
