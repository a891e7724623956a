/*
 * Creates the product listing adapter from the Koin-provided ListingFactory. Item clicks go to the
 * navigator that is obtained for this view on each call, and it opens product detail.
 */
package com.obvador.platform.view.product.list.ui

import app.productlist.ProductListBaseAdapter
import app.feature.home.ListingFactory
import listing2.ListItem
import org.koin.core.component.get

internal class ProductAdapterProvider(
    private val view: PoqProductListView
) : () -> ProductListBaseAdapter<ListItem> {
    override fun invoke(): ProductListBaseAdapter<ListItem> =
        view.get<ListingFactory>()
            .createListing(
                onClickListener = PoqProductListView.navigatorOf(view)::navigateToProductDetail
            )
}
