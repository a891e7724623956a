/*
 * Inflates the product list layout, makes its toolbar the activity's action bar, and reads the
 * navigation arguments. It then opens exactly one of the ProductListView's three screens.
 */
package com.obvador.platform.view.product.list.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/**
 * Product list screen.
 *
 * Shows its [PoqProductListFragmentArgs] through the [ProductListView] found in its layout: a
 * product-list url, a search keyword, or else a category.
 */
open class PoqProductListFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_product_list, container, false)

        // The !! throws if the layout has no toolbar view. The cast on the next line needs an
        // AppCompatActivity host.
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)!!
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)

        // requireArguments throws IllegalStateException when the fragment has no arguments bundle.
        val args = PoqProductListFragmentArgs.fromBundle(requireArguments())
        val productListView = view.findViewById<ProductListView>(R.id.productListView)!!
        // A url wins over a keyword, and a keyword wins over a category. Args holding both
        // productListUrl and searchKeyword open the url screen. With neither, the category screen
        // receives each missing category value as an empty string.
        when {
            args.productListUrl != null -> productListView.showUrlScreen(toolbar, args.productListUrl)
            // A null searchType is passed on as an empty string.
            args.searchKeyword != null ->
                productListView.showSearchScreen(toolbar, args.searchKeyword, args.searchType.orEmpty())
            else -> productListView.showCategoryScreen(
                toolbar,
                args.categoryId.orEmpty(),
                args.parentCategoryId.orEmpty(),
                args.categoryTitle.orEmpty(),
                args.categoryTree.orEmpty()
            )
        }
        return view
    }
}
