/*
 * Wraps each given view in a new StoriesBannerHolderImpl per call.
 */
package app.carousel

import android.view.View
import banner2.StoriesBannerHolder
import banner2.StoriesBannerHolderImpl

class StoriesViewHolderFactoryImpl: StoriesViewHolderFactory {
  override fun createViewHolder(view: View): StoriesBannerHolder = StoriesBannerHolderImpl(view)
}
