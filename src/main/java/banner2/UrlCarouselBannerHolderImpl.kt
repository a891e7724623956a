package banner2

import android.view.View
import app.application.R
import banners.UiBanner
import com.obvador.platform.view.urlproductcarousel.ui.BaseUrlProductCarouselView

open class UrlCarouselBannerHolderImpl(
    private val view: View
) : UrlCarouselBannerHolder(view) {

    override fun bind(uiBanner: UiBanner.UrlCarouselBanner) {
        // Nullable lookup: without urlProductCarousel in the layout, bind does nothing.
        view.findViewById<BaseUrlProductCarouselView?>(R.id.urlProductCarousel)?.setUp(
            uiBanner.urls
        )
    }
}
