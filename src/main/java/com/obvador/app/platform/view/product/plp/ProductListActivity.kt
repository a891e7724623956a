package com.obvador.app.platform.view.product.plp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.application.R
import app.image.BaseActivity
import app.models.FilterRequest
import app.rewards.Filter
import app.rewards.FilteredResult
import app.rewards.Product
import injection.InjectionHelper
import model.category.Category
import productlist2.ProductListContract
import productlist2.ProductListScreen
import productlist2.ProductListView
import javax.inject.Inject

/**
 * Screen listing the products of a category, a promotion, a search or a given set of products
 * (the legacy product list): its presenter searches, its adapter shows the cards, and the count
 * line the number of products found.
 */
class ProductListActivity : BaseActivity(), ProductListScreen {

    @Inject
    lateinit var presenter: ProductListContract

    @Inject
    lateinit var productListView: ProductListView

    override var filterRequest = FilterRequest()
        private set

    override var filter: Filter = Filter.empty()
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        InjectionHelper.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plp)
        val category = intent.getSerializableExtra(EXTRA_CATEGORY) as Category?
        title = intent.getStringExtra(EXTRA_TITLE) ?: category?.title
        requireViewById<RecyclerView>(R.id.plp_recycler_view).also {
            it.layoutManager = GridLayoutManager(this, SPAN_COUNT).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int) = productListView.getSpanSize(position)
                }
            }
            it.adapter = productListView.adapter
        }
        presenter.attachView(this)
        load(category)
    }

    override fun onDestroy() {
        presenter.detachView()
        productListView.release()
        super.onDestroy()
    }

    /** A keyword is searched; a group product lists its products; otherwise the category's. */
    @Suppress("UNCHECKED_CAST")
    private fun load(category: Category?) {
        val keyword = intent.getStringExtra(EXTRA_SEARCH_KEYWORD)
        val product = intent.getSerializableExtra(EXTRA_PRODUCT) as Product?
        val products = intent.getSerializableExtra(EXTRA_PRODUCTS) as List<Product>?
        when {
            !keyword.isNullOrBlank() -> presenter.searchProducts(keyword)
            product != null -> presenter.selectMasterProduct(product)
            products != null -> show(FilteredResult(products, products.size))
            category != null -> presenter.loadProductsInCategory(category.categoryId)
            // The category id comes as a number, or as text with a promotion.
            else -> presenter.loadProductsInCategory(intent.extras?.get(EXTRA_CATEGORY_ID)?.toString()?.toIntOrNull() ?: 0)
        }
    }

    override fun saveKeyword(keyword: String) {
        title = keyword
    }

    override fun showSortedProducts(filteredResult: FilteredResult) = show(filteredResult)

    override fun showSearchResults(filteredResult: FilteredResult) = show(filteredResult)

    override fun showMasterProduct(filteredResult: FilteredResult) = show(filteredResult)

    private fun show(filteredResult: FilteredResult) {
        filter = filteredResult.filter
        productListView.onFilteredResult(filteredResult)
        requireViewById<TextView>(R.id.plp_number_of_products).text =
            getString(R.string.plp_number_of_products, filteredResult.totalCount)
        hideProgress()
    }

    override fun showError(error: Any?) {
        requireViewById<TextView>(R.id.plp_number_of_products).text = getString(R.string.plp_error)
    }

    override fun hideProgress() {
        requireViewById<View>(R.id.plp_progress).visibility = View.GONE
    }

    override fun hideFilterProgress() = hideProgress()

    companion object {
        private const val SPAN_COUNT = 2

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

