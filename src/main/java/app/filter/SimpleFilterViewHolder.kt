/*
 * Abstract RecyclerView row for toggle filters, where subclasses display a ToggleFilter through
 * bind.
 */
package app.filter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.feature.cart.model.Filter.ToggleFilter

abstract class SimpleFilterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(uiFilter: ToggleFilter)
}
