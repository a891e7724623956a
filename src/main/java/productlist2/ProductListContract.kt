package productlist2

import app.rewards.Product

/**
 * What the product list screen asks of its presenter: the searches, the filter screen and the
 * tracking of the user's choices.
 */
interface ProductListContract {
    val selectedSortOption: Int
    fun attachView(view: ProductListScreen)
    fun detachView()
    fun searchProducts(searchQuery: String)
    fun openFilter()
    fun trackSortSelected(selectionText: String, sortOption: Int)
    fun trackCategorySelected(title: String, id: Int, level: Int, categoryTree: String)
    fun trackSearchQuery(searchQuery: String)
    fun trackSearchResult(searchTerm: String, type: String, result: String)
    fun saveKeyword(keyword: String)
    fun selectMasterProduct(masterProduct: Product)
    fun loadProductsInCategory(categoryId: Int)
}
