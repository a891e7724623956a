package com.obvador.platform.view.recentlyviewedv2.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.application.R
import app.image.fragmentActivity
import app.image.getLifecycleOwner
import app.recentproducts.RecentProductsNavigator
import com.obvador.platform.uicomponents.productcarousel.ui.ProductCarouselView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import product.carousel3.ProductCarouselButtonConfig
import products.recentlyviewed.RecentlyViewedViewModelApi

/**
 * The recently viewed strip (home feed row home_banner_recently_viewed). It shows only while
 * the user has recently viewed products: their cards in a carousel, a card opening its product and
 * "see all" the recently viewed screen.
 */
open class RecentlyViewedView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), KoinComponent {

    protected val recentlyViewedViewModel: RecentlyViewedViewModelApi by inject()
    private val navigator: RecentProductsNavigator by inject { parametersOf(context.fragmentActivity) }
    private var carouselObserved = false

    /**
     * Starts following the recently viewed products; no product is left out. forceRefresh is
     * passed on as the loading flag, so the strip shows as loading until the products arrive.
     */
    open fun load(forceRefresh: Boolean) {
        recentlyViewedViewModel.observeRecentlyViewed(null, forceRefresh)
        recentlyViewedViewModel.hasProducts.observe(context.getLifecycleOwner()) { hasProducts ->
            visibility = if (hasProducts) VISIBLE else GONE
        }
        if (!carouselObserved) {
            carouselObserved = true
            observeCarousel(requireViewById(R.id.recentlyViewedCarousel))
        }
    }

    private fun observeCarousel(carousel: ProductCarouselView) {
        carousel.setUpTitle(context.getString(R.string.recently_viewed_title))
        carousel.setUpButton(ProductCarouselButtonConfig(context.getString(R.string.recently_viewed_see_all)) {
            navigator.openSearch(context)
        })
        carousel.setOnProductClickListener { card, _ -> navigator.openRecentProducts(context, card.productId, card.listingId) }
        recentlyViewedViewModel.productCards.observe(context.getLifecycleOwner()) { carousel.setUp(it) }
    }
}
