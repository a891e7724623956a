package app.ui.paging

import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Base paging adapter.
 */
abstract class BasePagingAdapter<T : RecyclerView.ViewHolder> : LoadStateAdapter<T>()
