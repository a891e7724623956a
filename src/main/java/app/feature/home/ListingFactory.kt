/*
 * Contract for building a product list adapter over ListItem values, given the five-argument
 * callback used to open a product's detail with view and string pairs.
 */
package app.feature.home

import android.content.Context
import android.view.View
import androidx.core.util.Pair
import app.productlist.ProductListBaseAdapter
import listing2.ListItem

interface ListingFactory {
    fun createListing(navigateToProductDetailAction: Function5<Context, String, String, String, List<Pair<View, String>>, Unit>): ProductListBaseAdapter<ListItem>
}
