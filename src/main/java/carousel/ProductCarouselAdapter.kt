/*
 * Shows product cards in a carousel list, letting ListAdapter diff each submitted list with a
 * fixed callback. Holders come from an injected factory that receives each inflated view. Every
 * bound holder gets its card and the shared click handler.
 */
package carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.image.resolveLayoutResource
import app.product.card.ProductCard
import viewholder.CardViewHolderFactory
import app.store.ui.BaseProductViewHolder

open class ProductCarouselAdapter constructor(private val uiProductCardItemViewHolderFactory: CardViewHolderFactory, private val productCarouselItemClick: (ProductCard, View) -> Unit) : DiffListAdapter<ProductCard, BaseProductViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProductCard>() {
            // Only checked for rows that matched on identity, so any change in a card's equality
            // causes a rebind.
            override fun areContentsTheSame(oldItem: ProductCard, newItem: ProductCard): Boolean =
                oldItem == newItem

            // Identity needs both ids to match, so the same productId with a different listingId
            // counts as a new row.
            override fun areItemsTheSame(oldItem: ProductCard, newItem: ProductCard): Boolean =
                oldItem.productId == newItem.productId &&
                    oldItem.listingId == newItem.listingId
        }
    }

    override fun onBindViewHolder(viewHolder: BaseProductViewHolder, position: Int) {
        val card = getItem(position)
        viewHolder.bind(card, productCarouselItemClick)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseProductViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layout = parent.context.resources.resolveLayoutResource(R.layout.carousel_item_product_card)
        val view = inflater.inflate(layout, parent, false)
        // Calls the factory as a function, so the type of holder returned depends on the injected
        // factory.
        return uiProductCardItemViewHolderFactory(view)
    }

}
