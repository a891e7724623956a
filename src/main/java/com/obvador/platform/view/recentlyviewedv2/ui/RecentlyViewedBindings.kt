package com.obvador.platform.view.recentlyviewedv2.ui

object RecentlyViewedBindings {

    /**
     * Once the product is known, the strip shows the recently viewed products.
     */
    @JvmStatic
    fun bindRecentlyViewed(view: PoqRecentlyViewedView, productId: String?) {
        if (productId != null) view.load(false)
    }
}
