package com.obvador.app.platform.view.product.plp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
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
import productlist2.SortManagerContract
import javax.inject.Inject

/**
 * Screen listing the products of a category, a promotion, a search or a given set of products
 * (the legacy product list): its presenter searches, its adapter shows the cards, and the count
 * line the number of products found. Scrolling to the end asks the presenter for the next page
 * (the request's page), whose products join the shown ones; an empty result shows the empty state,
 * a failed page the error with its retry. Sort picks the request's sort option, filter opens the
 * presenter's filter screen, whose result searches again.
 */
class ProductListActivity : BaseActivity(), ProductListScreen {

    @Inject
    lateinit var presenter: ProductListContract

    @Inject
    lateinit var productListView: ProductListView

    @Inject
    lateinit var sortManager: SortManagerContract

    override var filterRequest = FilterRequest()
        private set

    /** The products of the pages loaded so far, and how many the search has in all. */
    private val products = mutableListOf<Product>()
    private var totalCount = 0
    private var loading = true
    /** Only a category's or a keyword's search pages; a group's or given products come at once. */
    private var pageable = false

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
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = loadNextPageAtEnd(recyclerView)
            })
        }
        requireViewById<View>(R.id.plp_retry).setOnClickListener { loadPage(filterRequest.page) }
        requireViewById<View>(R.id.plp_sort_button).setOnClickListener { showSortOptions() }
        requireViewById<View>(R.id.plp_filter_button).setOnClickListener { presenter.openFilter() }
        presenter.attachView(this)
        load(category)
    }

    private fun loadNextPageAtEnd(list: RecyclerView) {
        val last = (list.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
        val failed = requireViewById<View>(R.id.plp_error_view).visibility == View.VISIBLE
        if (pageable && !loading && !failed && products.size < totalCount && last >= products.size - 1) {
            loadPage(filterRequest.page + 1)
        }
    }

    /** Searches again at [page] with the current sort and filter (page 1 replaces the products). */
    private fun loadPage(page: Int) {
        filterRequest = filterRequest.copy(page = page)
        loading = true
        requireViewById<View>(R.id.plp_error_view).visibility = View.GONE
        requireViewById<View>(R.id.plp_progress).visibility = View.VISIBLE
        load(intent.getSerializableExtra(EXTRA_CATEGORY) as Category?)
    }

    private fun showSortOptions() {
        val options = resources.getStringArray(R.array.plp_sort_options)
        AlertDialog.Builder(this)
            .setSingleChoiceItems(options, presenter.selectedSortOption) { dialog, which ->
                dialog.dismiss()
                if (which != presenter.selectedSortOption) {
                    sortManager.selectedSortOption = which
                    presenter.trackSortSelected(options[which], which)
                    filterRequest = filterRequest.copy(sortOption = which)
                    loadPage(1)
                }
            }
            .show()
    }

    /** The filter screens (goToFilterValues, goToFilterOptions) answer with the chosen filter. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val chosen = data?.getSerializableExtra(EXTRA_FILTERS) as Filter?
        if (requestCode == REQUEST_FILTER && resultCode == Activity.RESULT_OK && chosen != null) {
            filterRequest = filterRequest.copy(filter = chosen)
            loadPage(1)
        }
    }

    override fun onDestroy() {
        presenter.detachView()
        productListView.release()
        super.onDestroy()
    }

    /** A keyword (or a search link's promotion) is searched; a group product lists its products; otherwise the category's. */
    @Suppress("UNCHECKED_CAST")
    private fun load(category: Category?) {
        // A promotion from a search link (category "search") lists that search.
        val keyword = intent.getStringExtra(EXTRA_SEARCH_KEYWORD)
            ?: intent.getStringExtra(EXTRA_PROMOTION)?.takeIf { intent.getStringExtra(EXTRA_CATEGORY_ID) == "search" }
        val product = intent.getSerializableExtra(EXTRA_PRODUCT) as Product?
        val products = intent.getSerializableExtra(EXTRA_PRODUCTS) as List<Product>?
        pageable = !keyword.isNullOrBlank() || (product == null && products == null)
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

    override fun showSearchResults(filteredResult: FilteredResult) {
        // The first page of a keyword's results is tracked once, with no search type.
        if (filterRequest.page == 1) presenter.trackSearchResult(
            (intent.getStringExtra(EXTRA_SEARCH_KEYWORD)
                ?: intent.getStringExtra(EXTRA_PROMOTION)?.takeIf { intent.getStringExtra(EXTRA_CATEGORY_ID) == "search" }).orEmpty(), "",
            if (filteredResult.items.isEmpty()) "unsuccessful" else "successful"
        )
        show(filteredResult)
    }

    override fun showMasterProduct(filteredResult: FilteredResult) = show(filteredResult)

    private fun show(filteredResult: FilteredResult) {
        filter = filteredResult.filter
        if (filterRequest.page == 1) products.clear()
        products.addAll(filteredResult.items)
        totalCount = filteredResult.totalCount
        loading = false
        productListView.onFilteredResult(filteredResult.copy(items = products.toList()))
        requireViewById<TextView>(R.id.plp_number_of_products).text =
            getString(R.string.plp_number_of_products, filteredResult.totalCount)
        requireViewById<View>(R.id.plp_empty).visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
        hideProgress()
    }

    override fun showError(error: Any?) {
        loading = false
        requireViewById<View>(R.id.plp_error_view).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        requireViewById<View>(R.id.plp_progress).visibility = View.GONE
    }

    override fun hideFilterProgress() = hideProgress()

    companion object {
        private const val SPAN_COUNT = 2
        private const val REQUEST_FILTER = 1002
        private const val EXTRA_FILTERS = "filters"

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

