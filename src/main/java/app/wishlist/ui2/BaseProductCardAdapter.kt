package app.wishlist.ui2

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.product.card.ProductCard

/**
 * Base [ProductCard] adapter.
 *
 * @param M a subclass of [RecyclerView.ViewHolder]
 * @param T the item type bound to [M] item views.
 * @param diffUtil a [DiffUtil.ItemCallback] implementation.
 */
abstract class BaseProductCardAdapter<T, M : RecyclerView.ViewHolder>(
    diffUtil: DiffUtil.ItemCallback<T>,
) : ListAdapter<T, M>(diffUtil) {

    /**
     * Null by default. It is read at each bind, so a change reaches only holders bound afterwards.
     */
    var clickHandler: ((ProductCard, View) -> Unit)? = null
        private set

    /** Sets [clickHandler]; holders bound afterwards get it. */
    fun setClickHandler(handler: ((ProductCard, View) -> Unit)?) {
        clickHandler = handler
    }

    /** Replaces the adapter's items with [items] (diffed against the current list). */
    fun setItems(items: List<T>) = submitList(items)
}
