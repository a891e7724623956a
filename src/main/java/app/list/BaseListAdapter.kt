/*
 * Keeps the adapter's own copy of the rows: setItems replaces it wholesale and clear empties it,
 * each followed by a full refresh, and binding hands each position's row to its holder.
 */
package app.list

import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T> : RecyclerView.Adapter<ItemViewHolder<in T>>() {

    private val items = ArrayList<T>()

    open fun setItems(adapterSource: List<T>) {
        items.clear()
        items.addAll(adapterSource)
        notifyDataSetChanged()
    }

    protected fun getItems(): ArrayList<T> {
        return items
    }

    override fun onBindViewHolder(holder: ItemViewHolder<in T>, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }
}
