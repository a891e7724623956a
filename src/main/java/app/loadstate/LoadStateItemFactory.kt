/*
 * Builds a paging load-state adapter bound to the given retry action.
 */
package app.loadstate

import androidx.recyclerview.widget.RecyclerView
import app.ui.paging.BasePagingAdapter

interface LoadStateItemFactory {
    fun createItem(retryAction: () -> Unit): BasePagingAdapter<RecyclerView.ViewHolder>
}
