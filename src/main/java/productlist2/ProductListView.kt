/*
 * Contract for a product list: adapter, span sizes, filtered results, refresh and release.
 */
package productlist2

import androidx.recyclerview.widget.RecyclerView
import app.rewards.FilteredResult

interface ProductListView {
    val adapter: RecyclerView.Adapter<*>
    fun getSpanSize(position: Int): Int
    fun release()
    fun onFilteredResult(filteredResult: FilteredResult)
    fun refresh()
}
