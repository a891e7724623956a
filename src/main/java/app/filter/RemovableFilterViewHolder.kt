package app.filter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.feature.cart.model.FilterItem

/**
 * Row of one chosen filter item that can be removed (ChipViewHolder).
 */
abstract class RemovableFilterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: FilterItem)
}
