/*
 * Wraps each given view in a new UrlCarouselBannerHolderImpl, one per call.
 */
package app.carousel

import android.view.View
import banner2.UrlCarouselBannerHolder
import banner2.UrlCarouselBannerHolderImpl

class ProductCarouselViewHolderFactoryImpl: ProductCarouselViewHolderFactory {
  override fun createViewHolder(view: View): UrlCarouselBannerHolder = UrlCarouselBannerHolderImpl(view)
}
