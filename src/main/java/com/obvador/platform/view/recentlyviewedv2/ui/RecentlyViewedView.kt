package com.obvador.platform.view.recentlyviewedv2.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.image.getLifecycleOwner
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import products.recentlyviewed.RecentlyViewedViewModelApi

/**
 * The recently viewed strip (home feed row home_banner_recently_viewed). It shows only while
 * the user has recently viewed products.
 */
open class RecentlyViewedView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), KoinComponent {

    protected val recentlyViewedViewModel: RecentlyViewedViewModelApi by inject()

    /**
     * Starts following the recently viewed products; no product is left out. forceRefresh is
     * passed on as the loading flag, so the strip shows as loading until the products arrive.
     */
    open fun load(forceRefresh: Boolean) {
        recentlyViewedViewModel.observeRecentlyViewed(null, forceRefresh)
        recentlyViewedViewModel.hasProducts.observe(context.getLifecycleOwner()) { hasProducts ->
            visibility = if (hasProducts) VISIBLE else GONE
        }
    }
}
