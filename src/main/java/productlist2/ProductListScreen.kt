package productlist2

import app.models.FilterRequest
import app.rewards.Filter
import app.rewards.FilteredResult

/**
 * The product list screen as its presenter drives it: the filter and request it searches with,
 * and the results, errors and progress it shows.
 */
interface ProductListScreen {
    val filterRequest: FilterRequest
    val filter: Filter
    fun saveKeyword(keyword: String)
    fun showSortedProducts(filteredResult: FilteredResult)
    fun showSearchResults(filteredResult: FilteredResult)
    fun showMasterProduct(filteredResult: FilteredResult)
    fun showError(error: Any?)
    fun hideProgress()
    fun hideFilterProgress()
}
