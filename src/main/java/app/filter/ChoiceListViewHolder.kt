/*
 * Abstract RecyclerView row whose subclasses display a FilterItem through bind.
 */
package app.filter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.feature.cart.model.FilterItem

abstract class ChoiceListViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {
    abstract fun bind(uiFilter: FilterItem)
}
