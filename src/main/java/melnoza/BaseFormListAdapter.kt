package melnoza

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Base class for a list adapter.
 * @param diffUtil the diff util to use.
 * @param T the type of the items in the list.
 * @param M the type of the view holder.
 */
abstract class BaseFormListAdapter<T, M : RecyclerView.ViewHolder>(diffUtil: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, M>(diffUtil)
