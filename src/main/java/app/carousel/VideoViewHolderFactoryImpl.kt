/*
 * Wraps each given view and deep link action in a new VideoBannerHolderImpl per call.
 */
package app.carousel

import android.view.View
import banner.model.DeepLinkAction
import banner2.VideoBannerHolder
import banner2.VideoBannerHolderImpl

class VideoViewHolderFactoryImpl: VideoViewHolderFactory {
  override fun createViewHolder(view: View, deepLinkAction: DeepLinkAction): VideoBannerHolder =
    VideoBannerHolderImpl(view, deepLinkAction)
}
