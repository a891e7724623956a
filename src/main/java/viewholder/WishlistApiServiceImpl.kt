package viewholder

import android.view.View
import app.store.ui.BaseProductViewHolder
import app.store.ui.ProductCardViewHolder

/**
 * Creates a [ProductCardViewHolder] for each product card item view.
 */
class WishlistApiServiceImpl : CardViewHolderFactory {

    override fun createViewHolder(view: View): BaseProductViewHolder = ProductCardViewHolder(view)
}
