/*
 * Builds a video banner holder from a view and deep link action.
 */
package app.carousel

import android.view.View
import banner.model.DeepLinkAction
import banner2.VideoBannerHolder

interface VideoViewHolderFactory {
  fun createViewHolder(layout: View, deepLinkAction: DeepLinkAction): VideoBannerHolder
}
