/*
 * Abstract RecyclerView row whose subclasses must display a single FilterItem via bind.
 */
package app.filter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.feature.cart.model.FilterItem

abstract class ChoiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(uiFilter: FilterItem)
}
