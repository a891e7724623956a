/*
 * Displays ProductCard items in a RecyclerView. The injected factory builds each holder around a
 * view inflated from the resolved product_card layout. Each bind passes the item together with the
 * current click handler. The shared diff callback matches items by product and listing id and
 * compares their contents by equality.
 */
package app.wishlist.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.image.resolveLayoutResource
import app.product.card.ProductCard
import app.store.R
import viewholder.CardViewHolderFactory
import app.store.ui.BaseProductViewHolder

/**
 * A [ProductCard] adapter.
 *
 * @property uiProductCardItemViewHolderFactory a [CardViewHolderFactory] instance to create new view holders
 * for [ProductCard] items.
 */
class ProductCardAdapter(
    private val uiProductCardItemViewHolderFactory: CardViewHolderFactory,
) : BaseProductCardAdapter<ProductCard, BaseProductViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ProductCard>() {
            override fun areContentsTheSame(
                oldProductCardItem: ProductCard,
                newProductCardItem: ProductCard,
            ) =
                oldProductCardItem == newProductCardItem

            // Both ids must match, so a card whose listingId changes is treated as one removal
            // plus one insertion.
            override fun areItemsTheSame(
                oldProductCardItem: ProductCard,
                newProductCardItem: ProductCard,
            ) =
                oldProductCardItem.productId == newProductCardItem.productId &&
                        oldProductCardItem.listingId == newProductCardItem.listingId
        }
    }

    override fun onBindViewHolder(viewHolder: BaseProductViewHolder, position: Int) {
        // The handler is read at bind time and may be null if none was set.
        viewHolder.bind(getItem(position), clickHandler)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseProductViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        //The layout for display product
        val layoutId = parent.context.resources.resolveLayoutResource(R.layout.product_card)
        // attachToRoot is false because RecyclerView attaches item views itself, and parent still
        // supplies the layout params.
        val view = inflater.inflate(layoutId, parent, false)

        return uiProductCardItemViewHolderFactory.createViewHolder(view)
    }
}
