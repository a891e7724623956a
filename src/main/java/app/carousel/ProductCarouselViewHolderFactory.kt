/*
 * Builds a product carousel banner holder from an inflated view.
 */
package app.carousel

import android.view.View
import banner2.UrlCarouselBannerHolder

interface ProductCarouselViewHolderFactory {
  fun createViewHolder(layout: View): UrlCarouselBannerHolder
}
