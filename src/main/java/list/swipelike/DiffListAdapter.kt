package list.swipelike

import androidx.recyclerview.widget.DiffUtil
import app.ui.paging.DiffPagingAdapter
import item.holder.ItemHolderBase

/**
 * An abstract adapter can create and bind list items
 * @param diffUtil used to calculate changes between the old and new list
 */
abstract class DiffListAdapter<T : Any>(diffUtil: DiffUtil.ItemCallback<T>) :
    DiffPagingAdapter<T, ItemHolderBase>(diffUtil)
