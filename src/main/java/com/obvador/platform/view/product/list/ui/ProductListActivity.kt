package com.obvador.platform.view.product.list.ui

import android.content.Context
import android.content.Intent
import app.image.BaseActivity

/**
 * Screen listing the products of a category or of a product-list url (newer product list).
 * The client's RbProductListActivity extends it and reads the same extras.
 */
open class ProductListActivity : BaseActivity() {

    companion object {
        const val EXTRA_PRODUCT_LIST_URL = "productListUrl"
        const val EXTRA_CATEGORY_ID = "categoryId"
        const val EXTRA_PARENT_CATEGORY_ID = "parentCategoryId"
        const val EXTRA_CATEGORY_TITLE = "categoryTitle"
        const val EXTRA_CATEGORY_TREE = "categoryTree"
        const val EXTRA_PROMOTION = "promotion"

        fun createIntent(context: Context, url: String): Intent =
            Intent(context, ProductListActivity::class.java).apply {
                putExtra(EXTRA_PRODUCT_LIST_URL, url)
            }

        fun createIntent(context: Context, promotion: String, categoryId: String): Intent =
            Intent(context, ProductListActivity::class.java).apply {
                putExtra(EXTRA_PROMOTION, promotion)
                putExtra(EXTRA_CATEGORY_ID, categoryId)
            }

        fun createIntent(
            context: Context,
            categoryId: String,
            parentCategoryId: String,
            categoryTitle: String,
            categoryTree: String
        ): Intent =
            Intent(context, ProductListActivity::class.java).apply {
                putExtra(EXTRA_CATEGORY_ID, categoryId)
                putExtra(EXTRA_PARENT_CATEGORY_ID, parentCategoryId)
                putExtra(EXTRA_CATEGORY_TITLE, categoryTitle)
                putExtra(EXTRA_CATEGORY_TREE, categoryTree)
            }
    }
}
