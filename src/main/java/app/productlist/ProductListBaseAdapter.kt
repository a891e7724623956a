/*
 * Paged, diffing adapter base for RecyclerView.ViewHolder rows that requires subclasses to report
 * a span size for each position.
 */
package app.productlist

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.paging.DiffPagingAdapter

abstract class ProductListBaseAdapter<T : Any>(
        diffUtil: DiffUtil.ItemCallback<T>
): DiffPagingAdapter<T, RecyclerView.ViewHolder>(diffUtil) {
    abstract fun getSpanSize(position: Int): Int
}
