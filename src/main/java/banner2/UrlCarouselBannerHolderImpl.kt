/*
 * Sets up the row's URL product carousel view from the banner's carouselParams. If the row has no
 * view with that id, binding does nothing.
 */
package banner2

import android.view.View
import app.application.R
import app.banner.ui.UiBanner
import com.obvador.platform.view.urlproductcarousel.ui.BaseUrlProductCarouselView

open class UrlCarouselBannerHolderImpl(
    private val view: View
) : UrlCarouselBannerHolder(view) {

    override fun bind(uiBanner: UiBanner.ProductCarousel) {
        view.findViewById<BaseUrlProductCarouselView?>(R.id.urlProductCarousel)?.setUp(
            uiBanner.carouselParams
        )
    }
}
