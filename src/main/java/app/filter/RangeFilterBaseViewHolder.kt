package app.filter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.feature.cart.model.Filter.PriceFilter

abstract class RangeFilterBaseViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {

    /**
     * Subclasses render the given price filter into this holder's view.
     */
    abstract fun bind(uiFilter: PriceFilter)
}
