/*
 * Shows a wishlist of headers and products in one RecyclerView. getItemViewType tags each element
 * 0 or 1, onCreateViewHolder picks the matching factory, and onBindViewHolder casts the holder and
 * item back to call the right bind. The shared diff callback lets ListAdapter animate header and
 * product changes.
 */
package app.wishlist8

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.list.ItemViewHolder
import app.list.ViewHolderFactory
import app.rewards.Product
import com.obvador.platform.view.wishlist.model.WishlistViewType

/**
 * A list adapter that handles all the different [WishlistViewType] elements
 * contained in the list.
 * @property headerViewHolderFactory a view holder generator to use when binding the
 * [WishlistViewType.Header] elements
 */
internal class WishlistAdapter(
    private val headerViewHolderFactory: ViewHolderFactory<WishlistViewType.Header>,
    private val itemViewHolderFactory: ViewHolderFactory<Product>
) : DiffListAdapter<WishlistViewType, RecyclerView.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Any type other than 0 builds a product holder.
            0 -> headerViewHolderFactory.createViewHolder(parent)
            else -> itemViewHolderFactory.createViewHolder(parent)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Types other than 0 and 1 bind nothing.
        when (holder.itemViewType) {
            0 -> (holder as ItemViewHolder<WishlistViewType.Header>).bind(
                this.getItem(position) as WishlistViewType.Header,
                position
            )
            // Product holders receive the product inside the WishlistItem, not the wrapper.
            1 -> (holder as ItemViewHolder<Product>).bind(
                (this.getItem(position) as WishlistViewType.WishlistItem).product,
                position
            )
        }
    }

    override fun getItemViewType(position: Int): Int =
        when (this.getItem(position)) {
            is WishlistViewType.Header -> 0
            is WishlistViewType.WishlistItem -> 1
        }

    companion object {

        private val diffCallback: DiffUtil.ItemCallback<WishlistViewType> =
            object : DiffUtil.ItemCallback<WishlistViewType>() {

                // Contents match when two headers share an id or two items hold equal products;
                // mixed types never match.
                override fun areContentsTheSame(oldItem: WishlistViewType, newItem: WishlistViewType): Boolean =
                    when {
                        oldItem is WishlistViewType.Header && newItem is WishlistViewType.Header ->
                            oldItem.id == newItem.id
                        oldItem is WishlistViewType.WishlistItem && newItem is WishlistViewType.WishlistItem ->
                            oldItem.product == newItem.product
                        else -> false
                    }

                override fun areItemsTheSame(oldItem: WishlistViewType, newItem: WishlistViewType): Boolean =
                    when {
                        // Any two headers count as the same item. So a header whose id changes
                        // from 1 to 2 is kept in place and rebound, because its contents differ.
                        oldItem is WishlistViewType.Header && newItem is WishlistViewType.Header -> true
                        // Products are matched by id, so a product with the same id but changed
                        // fields is rebound rather than reinserted.
                        oldItem is WishlistViewType.WishlistItem && newItem is WishlistViewType.WishlistItem ->
                            oldItem.product.id == newItem.product.id
                        else -> false
                    }
            }
    }
}
