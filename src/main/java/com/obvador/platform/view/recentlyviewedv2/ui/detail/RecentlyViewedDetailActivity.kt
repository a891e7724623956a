/*
 * Sets up the screen in onCreate: Koin supplies the view model, the navigator (given this
 * activity), the card adapter and the list's layout manager. The view model's productCards reach
 * the adapter through submitList, and loading starts only after that observer is attached.
 */
package com.obvador.platform.view.recentlyviewedv2.ui.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.application.R
import app.image.BaseActivity
import app.recentproducts.RecentProductsNavigator
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import product.carousel2.ProductCarouselFactory
import products.recentlyviewed.RecentlyViewedViewModelApi

/**
 * Screen listing the recently viewed products, newest first, in a two-column grid; a card opens
 * its product.
 */
class RecentlyViewedDetailActivity : BaseActivity() {

    private val recentlyViewedViewModel: RecentlyViewedViewModelApi by inject()
    private val navigator: RecentProductsNavigator by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recently_viewed_detail)
        setTitle(R.string.recently_viewed_title)
        // Each tapped card goes to the navigator with its productId and listingId; the lambda's
        // second argument is ignored.
        val adapter = get<ProductCarouselFactory>().create { card, _ ->
            navigator.openRecentProducts(this, card.productId, card.listingId)
        }
        requireViewById<RecyclerView>(R.id.recentlyViewedList).also {
            // The layout manager comes from Koin under the qualifier
            // recentlyViewedDetailRecyclerViewAdapterName and is built with this activity.
            it.layoutManager = get(named("recentlyViewedDetailRecyclerViewAdapterName")) { parametersOf(this) }
            it.adapter = adapter
        }
        recentlyViewedViewModel.productCards.observe(this) { adapter.submitList(it) }
        // Passes null and true, where RecentlyViewedView passes null and its caller's flag.
        recentlyViewedViewModel.observeRecentlyViewed(null, true)
    }

    companion object {
        /**
         * An explicit intent with no extras, since onCreate reads no arguments from it.
         */
        fun createIntent(context: Context): Intent = Intent(context, RecentlyViewedDetailActivity::class.java)
    }
}
