/*
 * Compares two lists of presentation categories for DiffUtil. Rows match by category id, and a
 * matched row counts as unchanged only when both its selected count and its level are equal. The
 * caller must assign oldItems and newItems before each diff; both start empty.
 */
package app.category2

import androidx.recyclerview.widget.DiffUtil
import category3.PresentationCategory
import javax.inject.Inject

class CategoryDiffCallback @Inject constructor(): DiffUtil.Callback() {

    private fun areLevelsEqual(oldItemPosition: Int, newItemPosition: Int) : Boolean{
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return oldItem.level == newItem.level
    }

    private fun areSecondKeysEqual(oldItemPosition: Int, newItemPosition: Int) : Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return oldItem.selectedCount == newItem.selectedCount
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return  areSecondKeysEqual(oldItemPosition, newItemPosition) &&
                areLevelsEqual(oldItemPosition, newItemPosition)
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity is the category id alone, so a category that changes position is reported as a
        // move rather than a removal plus an insertion.
        return oldItems[oldItemPosition].category.id == newItems[newItemPosition].category.id
    }

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    /**
     * These are mutable so one injected instance can serve every diff, with both lists overwritten
     * before each calculation.
     */
    var oldItems: List<PresentationCategory> = emptyList()
    var newItems: List<PresentationCategory> = emptyList()

}
