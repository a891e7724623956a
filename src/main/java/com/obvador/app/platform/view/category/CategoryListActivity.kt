package com.obvador.app.platform.view.category

import android.content.Context
import android.content.Intent
import app.image.BaseActivity

/**
 * Screen listing the subcategories of a category.
 */
class CategoryListActivity : BaseActivity() {

    companion object {
        const val EXTRA_CATEGORY_ID = "categoryId"
        const val EXTRA_CATEGORY_NAME = "categoryName"

        fun createIntent(context: Context, categoryId: Int, categoryName: String?): Intent =
            Intent(context, CategoryListActivity::class.java).apply {
                putExtra(EXTRA_CATEGORY_ID, categoryId)
                putExtra(EXTRA_CATEGORY_NAME, categoryName)
            }
    }
}
