package com.obvador.platform.view.product.list.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation.findNavController
import app.image.BaseActivity
import com.obvador.app.client.presentation.product.list.ui.RbProductListActivity

/**
 * Screen listing the products of a category or of a product-list url (newer product list).
 * The client's RbProductListActivity extends it and reads the same extras.
 */
open class ProductListActivity : BaseActivity() {

    /** Lazy because the nav host exists only after setContentView. */
    protected val navController: NavController by lazy {
        findNavController(this, R.id.navHostFragment)
    }

    override fun handleBackPress() {
        if (!navController.navigateUp()) {
            super.handleBackPress()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_list)
        // The intent extras become the list fragment's arguments. goToSearchResults passes a keyword
        // as the category tree, with no parent and no category ("0"); a search link's promotion
        // (category "search") is searched too.
        val categoryId = intent.getStringExtra(EXTRA_CATEGORY_ID)
        val args = PoqProductListFragmentArgs(
            searchKeyword = intent.getStringExtra(EXTRA_PROMOTION)?.takeIf { categoryId == "search" }
                ?: intent.getStringExtra(EXTRA_CATEGORY_TREE)?.takeIf {
                    it.isNotBlank() && categoryId == "0" && intent.getStringExtra(EXTRA_PARENT_CATEGORY_ID).isNullOrEmpty()
                },
            searchType = null,
            categoryId = categoryId,
            parentCategoryId = intent.getStringExtra(EXTRA_PARENT_CATEGORY_ID),
            categoryTitle = intent.getStringExtra(EXTRA_CATEGORY_TITLE),
            categoryTree = intent.getStringExtra(EXTRA_CATEGORY_TREE),
            productListUrl = intent.getStringExtra(EXTRA_PRODUCT_LIST_URL)
        )
        navController.setGraph(R.navigation.product_list_navigation, args.toBundle())
    }

    companion object {
        const val EXTRA_PRODUCT_LIST_URL = "productListUrl"
        const val EXTRA_CATEGORY_ID = "categoryId"
        const val EXTRA_PARENT_CATEGORY_ID = "parentCategoryId"
        const val EXTRA_CATEGORY_TITLE = "categoryTitle"
        const val EXTRA_CATEGORY_TREE = "categoryTree"
        const val EXTRA_PROMOTION = "promotion"

        // The intents open the client's list (RbProductListActivity, with its own sort picker).

        fun createIntent(context: Context, url: String): Intent =
            Intent(context, RbProductListActivity::class.java).apply {
                putExtra(EXTRA_PRODUCT_LIST_URL, url)
            }

        fun createIntent(context: Context, promotion: String, categoryId: String): Intent =
            Intent(context, RbProductListActivity::class.java).apply {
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
            Intent(context, RbProductListActivity::class.java).apply {
                putExtra(EXTRA_CATEGORY_ID, categoryId)
                putExtra(EXTRA_PARENT_CATEGORY_ID, parentCategoryId)
                putExtra(EXTRA_CATEGORY_TITLE, categoryTitle)
                putExtra(EXTRA_CATEGORY_TREE, categoryTree)
            }
    }
}
