package com.obvador.platform.view.recentlyviewedv2.ui

import android.content.Context
import android.util.AttributeSet
import app.application.R
import com.obvador.platform.uicomponents.productcarousel.ui.ProductCarouselView

/**
 * The recently viewed strip of the product detail screen.
 */
open class PoqRecentlyViewedView(context: Context, attrs: AttributeSet?) : RecentlyViewedView(context, attrs) {

    init {
        inflate(context, R.layout.poq_recently_viewed_view, this)
    }

    /**
     * Sets the strip's title.
     */
    open fun setUpHeader(text: String?, allCaps: Boolean) {
        requireViewById<ProductCarouselView>(R.id.recentlyViewedCarousel).setUpTitle(text.orEmpty())
    }
}
