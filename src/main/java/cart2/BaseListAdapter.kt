/*
 * Base for RecyclerView list adapters that compute row changes with a supplied DiffUtil callback.
 */
package cart2

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T : Any, M : RecyclerView.ViewHolder>(
  diffUtil: DiffUtil.ItemCallback<T>
) : ListAdapter<T, M>(diffUtil)
