/*
 * Wraps each given view in a new RecentlyViewedBannerHolderImpl, one holder per call.
 */
package app.carousel

import android.view.View
import banner2.RecentlyViewedBannerHolder
import banner2.RecentlyViewedBannerHolderImpl

class RecentlyViewedViewHolderFactoryImpl: RecentlyViewedViewHolderFactory {
  override fun createViewHolder(view: View): RecentlyViewedBannerHolder = RecentlyViewedBannerHolderImpl(view)
}
