/*
 * Builds a recently viewed banner holder from an inflated view.
 */
package app.carousel

import android.view.View
import banner2.RecentlyViewedBannerHolder

interface RecentlyViewedViewHolderFactory {
  fun createViewHolder(layout: View): RecentlyViewedBannerHolder
}
