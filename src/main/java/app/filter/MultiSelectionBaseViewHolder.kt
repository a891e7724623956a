/*
 * Abstract RecyclerView row for multi-select filters, where subclasses render a MultiSelectFilter
 * in bind.
 */
package app.filter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.feature.cart.model.Filter.MultiSelectFilter

abstract class MultiSelectionBaseViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    abstract fun bind(uiFilter: MultiSelectFilter)
}
