package selection

import android.view.View
import androidx.appcompat.widget.TooltipCompat

/**
 * Binding adapters of selectable form views.
 */
object SelectionBindingAdapter {

    /** Shows the title as the view's tooltip and marks the view selected or not. */
    @JvmStatic
    fun setTitleAndSelected(view: View, title: String?, selected: Boolean) {
        TooltipCompat.setTooltipText(view, title)
        view.isSelected = selected
    }
}
