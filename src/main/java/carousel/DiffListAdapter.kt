/*
 * Declares an abstract ListAdapter base whose only constructor requires a DiffUtil item callback.
 */
package carousel

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class DiffListAdapter<T, M : RecyclerView.ViewHolder> : ListAdapter<T, M> {

    constructor(diffUtil: DiffUtil.ItemCallback<T>) : super(diffUtil)

}
