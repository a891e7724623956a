package com.obvador.platform.view.product.list.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.DefaultLifecycleObserver
import org.koin.core.component.KoinComponent

/**
 * Base class of the product list [FrameLayout]: a product-list url, a search or a category,
 * shown under the screen's [Toolbar].
 *
 * @param context Context instance.
 * @param attrs Attribute set from XML.
 */
abstract class ProductListView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    KoinComponent, DefaultLifecycleObserver {

    abstract fun showUrlScreen(toolbar: Toolbar, url: String)

    abstract fun showSearchScreen(toolbar: Toolbar, searchKeyword: String, searchType: String)

    abstract fun showCategoryScreen(
        toolbar: Toolbar,
        categoryId: String,
        parentCategoryId: String,
        categoryTitle: String,
        categoryTree: String
    )
}
