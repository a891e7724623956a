/*
 * Base view holder for product carousel banners; subclasses set up the carousel from a
 * UiBanner.ProductCarousel.
 */
package banner2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.banner.ui.UiBanner

abstract class UrlCarouselBannerHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(uiBanner: UiBanner.ProductCarousel)
}
