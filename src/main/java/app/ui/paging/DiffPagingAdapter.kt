package app.ui.paging

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Base paging adapter that uses a diff util.
 *
 * @param diffUtil The [DiffUtil.ItemCallback] implementation.
 *
 * @param <T> The data type.
 * @param <M> The [RecyclerView.ViewHolder] type.
 */
abstract class DiffPagingAdapter<T : Any, M : RecyclerView.ViewHolder>(
    diffUtil: DiffUtil.ItemCallback<T>
) : PagingDataAdapter<T, M>(diffUtil)
