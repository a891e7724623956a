/*
 * Abstract RecyclerView row that subclasses fill from a UiCustomFilter via bind.
 */
package app.filter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.feature.cart.model.Filter.UiCustomFilter

abstract class UiFilterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(uiFilter: UiCustomFilter)
}
