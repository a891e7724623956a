/*
 * Every item gets the same CheckBoxViewHolder row, whatever its view type. Binding casts the item
 * to FilterItem and binds only a ChoiceViewHolder. ListAdapter diffs updates by FilterItem id and
 * by equality.
 */
package adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.application.LayoutIds
import app.feature.cart.model.FilterItem
import app.filter.CheckBoxViewHolder
import app.filter.ChoiceViewHolder

/**
 * The values of one multi-select filter on its values screen, a checkbox row each.
 */
open class FilterAdapter<T : Any, VH : RecyclerView.ViewHolder> : ListAdapter<T, VH>(SameItem<T>()) {

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        CheckBoxViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.filtersCheckboxItem, parent, false)) as VH

    /**
     * A holder that is not a ChoiceViewHolder stays unbound. An item that is not a FilterItem
     * throws ClassCastException.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        (holder as? ChoiceViewHolder)?.bind(getItem(position) as FilterItem)
    }

    private class SameItem<T : Any> : DiffUtil.ItemCallback<T>() {
        /**
         * Items that are not FilterItems all have a null id, so any two of them count as the same
         * item.
         */
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
            (oldItem as? FilterItem)?.id == (newItem as? FilterItem)?.id

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
    }
}
