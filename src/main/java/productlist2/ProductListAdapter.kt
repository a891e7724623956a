/*
 * Adapts a list of products to a RecyclerView through the factory-based base adapter and remembers
 * which rows have their promotion bar expanded. Each product holder that reports stock updates is
 * subscribed once when it is created, and its position/expanded pairs update the expanded set. On
 * every bind, the saved state is pushed back into the holder. Replacing the items clears that set,
 * and release disposes every holder subscription before the base class releases.
 */
package productlist2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.FactoryListAdapter
import app.list.ItemViewHolder
import app.list.ViewHolderFactory
import app.product.view.ProductStockView
import app.rewards.FilteredResult
import app.rewards.Product
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

open class ProductListAdapter @Inject constructor(viewHolderFactory: ViewHolderFactory<Product>) : FactoryListAdapter<Product>(viewHolderFactory), ProductListView {

    /**
     * Holds one subscription per created ProductStockView holder; these live until release, not
     * until the holder is recycled.
     */
    private val disposables = CompositeDisposable()
    // Positions whose promotion bar is currently expanded
    private val selectedPositions = mutableSetOf<Int>()

    override val adapter: RecyclerView.Adapter<*>
        get() = this

    override fun getSpanSize(position: Int): Int = 1

    override fun setItems(items: List<Product>) {
        // Saved positions refer to the old list, so they are cleared before the new items arrive;
        // otherwise row 2 of a new list could open expanded.
        selectedPositions.clear()
        super.setItems(items)
    }

    override fun onFilteredResult(filteredResult: FilteredResult) {
        // This compares references, not contents: the same list instance delivered again keeps the
        // expanded state, while an equal copy resets it.
        if (filteredResult.items !== getItems()) {
            setItems(filteredResult.items)
        }
    }

    override fun refresh() {
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<Product> {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        if (viewHolder is ProductStockView) {
            // Subscribing here rather than in onBindViewHolder gives one subscription per holder
            // instead of one per bind.
            disposables.add(viewHolder.stockUpdates().subscribe(this::onSelectionChanged))
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: ItemViewHolder<in Product>, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is ProductStockView) {
            val viewHolder = holder as ProductStockView?
            viewHolder!!.setInStock(selectedPositions.contains(position))
        }
    }

    override fun release() {
        disposables.dispose()
        super.release()
    }

    private fun onSelectionChanged(pair: Pair<Int, Boolean>) {
        setSelected(pair.first, pair.second)
    }

    /**
     * For example, (3, true) adds 3 and a later (3, false) removes it; removing an absent position
     * does nothing.
     */
    private fun setSelected(position: Int, selected: Boolean) {
        if (selected) {
            selectedPositions.add(position)
        } else {
            selectedPositions.remove(position)
        }
    }
}
