/*
 * Builds every holder through the supplied factory and remembers each one it creates, so release
 * can call onDetach on all of them; recycled holders get onRecycle before the base handling.
 */
package app.list

import android.view.ViewGroup

open class FactoryListAdapter<T>(private val viewHolderFactory: ViewHolderFactory<T>) : BaseListAdapter<T>() {

    private val viewHolders = mutableListOf<ItemViewHolder<T>>()

    fun indexOf(item: T): Int {
        return getItems().indexOf(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<T> {
        return viewHolderFactory.createViewHolder(parent).also { viewHolders.add(it) }
    }

    override fun onViewRecycled(holder: ItemViewHolder<in T>) {
        holder.onRecycle()
        super.onViewRecycled(holder)
    }

    open fun release() {
        viewHolders.forEach {
            it.onDetach()
        }
    }
}
