/*
 * Replaces the rows of a factory-built list adapter with a flattened category list, and notifies
 * only the rows that the category diff reports as changed.
 */
package app.category2

import androidx.recyclerview.widget.DiffUtil
import category3.PresentationCategory
import app.content.ContentBlockFlattener
import app.list.FactoryListAdapter
import app.list.ViewHolderFactory
import javax.inject.Inject

class CategoryListAdapter @Inject constructor(
        viewHolderFactory: ViewHolderFactory<PresentationCategory>,
        private val filterAdapter: ContentBlockFlattener,
        private val categoryDiffCallback: CategoryDiffCallback) : FactoryListAdapter<PresentationCategory>(viewHolderFactory)
{
    override fun setItems(adapterSource: List<PresentationCategory>) {
        val flattened = filterAdapter.flatten(adapterSource)

        with (categoryDiffCallback) {
            // The diff is calculated before the clear below because oldItems can refer to the same
            // list that getItems() returns, and the clear would empty it.
            oldItems = getItems()
            newItems = flattened
        }
        val diff = DiffUtil.calculateDiff(categoryDiffCallback)

        getItems().clear()
        getItems().addAll(flattened)

        // Updates are dispatched after the swap, so the adapter already holds the new rows when
        // the change callbacks reach it.
        diff.dispatchUpdatesTo(this)
    }
}
