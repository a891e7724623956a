package app.wishlist8

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A base [ListAdapter] that compares its items with the given [DiffUtil.ItemCallback].
 */
abstract class DiffListAdapter<T, M : RecyclerView.ViewHolder>(
    diffUtil: DiffUtil.ItemCallback<T>
) : ListAdapter<T, M>(diffUtil)
