package categorylist

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Base class for a list adapter.
 * @param diffUtil the diff util to use.
 */
abstract class BaseListAdapter<T, M: RecyclerView.ViewHolder>(diffUtil: DiffUtil.ItemCallback<T>)
    : ListAdapter<T, M>(diffUtil)
