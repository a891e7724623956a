/*
 * Shows items in rows made from one layout, so every row looks alike. Diffing compares items only
 * by equality.
 */
package app.filter.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.application.LayoutIds
import app.feature.cart.model.FilterItem

/**
 * The items under a filter row (a multi-select filter's selected values), each shown by its
 * title.
 */
open class BindingListAdapter<T, VH : RecyclerView.ViewHolder> : ListAdapter<T, VH>(SameItem<T>()) {

    /**
     * The cast is unchecked; it holds when VH is RecyclerView.ViewHolder, as filterModule
     * registers this adapter.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(LayoutIds.filtersSelectedItem, parent, false)
        ) {} as VH

    /**
     * The layout's root view must be a TextView, as the cast below requires. A FilterItem shows
     * its title; any other item shows its toString text.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        (holder.itemView as TextView).text = (item as? FilterItem)?.title ?: item.toString()
    }

    /**
     * Identity and content are both plain equality, so an item whose data changes counts as
     * removed and inserted, not as updated in place.
     */
    private class SameItem<T> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem
    }
}
