/*
 * Assembles the product list adapter from the three injected holder factories and the
 * detail-navigation callback. The three span counts come from whatever settings the shared
 * provider factory yields at call time. The factories are passed on unchanged, not called here.
 */
package app.feature.home

import android.content.Context
import android.view.View
import androidx.core.util.Pair
import app.productlist.ProductListAdapter
import app.productlist2.ProductListSettingsProvider
import listing2.ListItem
import app.productlist.ProductListBaseAdapter

class ListingFactoryImpl(private val listingViewHolderFactory: ListingViewHolderFactory, private val numberOfItemsFactory: NumberOfItemsFactory, private val productListCustomViewHolderFactory: ListingCustomViewHolderFactory) : ListingFactory {
    override fun createListing(navigateToProductDetailAction: Function5<Context, String, String, String, List<Pair<View, String>>, Unit>): ProductListBaseAdapter<ListItem> {
        // The settings factory is invoked on every createListing call rather than cached, so each
        // new adapter receives the provider's current span counts.
        val settings = ProductListSettingsProvider.factory.invoke()
        return ProductListAdapter(
            listingViewHolderFactory,
            numberOfItemsFactory,
            productListCustomViewHolderFactory,
            navigateToProductDetailAction,
            settings.listingSpanCount,
            settings.numberOfItemsSpanCount,
            settings.customSpanCount
        )
    }
}
