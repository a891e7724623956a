/*
 * Product list view that overrides search submission so every search type is loaded with
 * SortType.Default.
 */
package com.obvador.app.client.presentation.product.list.ui

import android.content.Context
import android.util.AttributeSet
import com.obvador.platform.view.product.list.ui.PoqProductListView
import app.product.model.SearchType
import app.product.model.SortType

class RbProductListView(context: Context, attrs: AttributeSet?) :
    PoqProductListView(context, attrs) {

    override fun submitSearchType(searchType: SearchType) {
        productListViewModel.loadProductList(searchType, SortType.Default)
    }
}
