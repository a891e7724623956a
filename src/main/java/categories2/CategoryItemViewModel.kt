/*
 * Per-row state for one category: views observe its LiveData fields, bind fills them, and onClick
 * forwards taps.
 */
package categories2

import androidx.lifecycle.LiveData
import category.UiCategory

interface CategoryItemViewModel {

    val name: LiveData<String>
    val description: LiveData<String?>
    val isArrowVisible: LiveData<Boolean>
    val hasSelectedChild: LiveData<Boolean>
    val isSelected: LiveData<Boolean>
    val childCount: LiveData<Int>

    fun bind(uiCategory: UiCategory)
    fun onClick()
}
