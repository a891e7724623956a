/*
 * Builds a deep-link banner holder from a view and a deep link action.
 */
package app.carousel

import android.view.View
import banner.model.DeepLinkAction
import banner2.DeepLinkBannerHolder

interface ImageViewHolderFactory {
  fun createViewHolder(layout: View, deepLinkAction: DeepLinkAction): DeepLinkBannerHolder
}
