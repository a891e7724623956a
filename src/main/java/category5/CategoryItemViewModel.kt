/*
 * Describes the bindable state of one row in a category list, filled from a PresentationCategory
 * through update, plus a selectCategory action the row can trigger.
 */
package category5

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.list.ItemViewModel
import category3.PresentationCategory

interface CategoryItemViewModel : ItemViewModel<PresentationCategory> {
    val hasName: ObservableBoolean
    val title: ObservableField<String>
    val hasImage: ObservableBoolean
    val isDisabled: ObservableBoolean
    val imageUrl: ObservableField<String>
    val isSelected: ObservableBoolean
    val isExpandable: ObservableBoolean
    val level: ObservableInt
    val isImagesVisible: ObservableBoolean
    fun selectCategory()
}
