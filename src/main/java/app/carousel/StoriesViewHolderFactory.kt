/*
 * Builds a stories banner holder from an inflated view.
 */
package app.carousel

import android.view.View
import banner2.StoriesBannerHolder

interface StoriesViewHolderFactory {
  fun createViewHolder(layout: View): StoriesBannerHolder
}
