package com.obvador.app.platform.view.product.plp

import android.content.Context
import android.content.Intent
import app.image.BaseActivity
import app.rewards.Product
import model.category.Category

/**
 * Screen listing the products of a category, a promotion, a search or a given set of products.
 */
class ProductListActivity : BaseActivity() {

    companion object {
        const val EXTRA_PRODUCT = "product"
        const val EXTRA_TITLE = "title"
        const val EXTRA_CATEGORY_ID = "categoryId"
        const val EXTRA_SEARCH_KEYWORD = "searchKeyword"
        const val EXTRA_CATEGORY = "category"
        const val EXTRA_SOURCE = "source"
        const val EXTRA_PROMOTION = "promotion"
        const val EXTRA_PRODUCTS = "products"

        fun createIntent(context: Context, product: Product): Intent =
            Intent(context, ProductListActivity::class.java).apply {
                putExtra(EXTRA_PRODUCT, product)
            }

        fun createIntent(context: Context, title: String?, categoryId: Int, searchKeyword: String?): Intent =
            Intent(context, ProductListActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_CATEGORY_ID, categoryId)
                putExtra(EXTRA_SEARCH_KEYWORD, searchKeyword)
            }

        fun createIntent(context: Context, category: Category?, source: String): Intent =
            Intent(context, ProductListActivity::class.java).apply {
                putExtra(EXTRA_CATEGORY, category)
                putExtra(EXTRA_SOURCE, source)
            }

        fun createIntent(context: Context, title: String?, promotion: String?, categoryId: String?): Intent =
            Intent(context, ProductListActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_PROMOTION, promotion)
                putExtra(EXTRA_CATEGORY_ID, categoryId)
            }

        fun createIntent(context: Context, title: String?, products: List<Product>): Intent =
            Intent(context, ProductListActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_PRODUCTS, ArrayList(products))
            }
    }
}
