/*
 * Builds each image banner holder by wrapping the given view and deep link action in a new
 * DeepLinkBannerHolderImpl.
 */
package app.carousel

import android.view.View
import banner.model.DeepLinkAction
import banner2.DeepLinkBannerHolder
import banner2.DeepLinkBannerHolderImpl

class ImageViewHolderFactoryImpl: ImageViewHolderFactory {
  override fun createViewHolder(view: View, deepLinkAction: DeepLinkAction): DeepLinkBannerHolder =
    DeepLinkBannerHolderImpl(view, deepLinkAction)
}
