/*
 * Generic ListAdapter base that takes the item diff callback through its constructor and adds
 * nothing else.
 */
package app.account

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class DiffListAdapter<T : Any, M: RecyclerView.ViewHolder>(diffUtil: DiffUtil.ItemCallback<T>) : ListAdapter<T, M>(diffUtil){}
