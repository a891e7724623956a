package app.productlist.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Subclasses decide how the count is rendered, as CountTextViewHolder does.
 */
abstract class CountViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**Bind count to view holder */
    abstract fun bindCount(count: Int)
}
