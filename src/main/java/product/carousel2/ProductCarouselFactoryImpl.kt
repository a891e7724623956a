/*
 * Each create call builds a new ProductCarouselAdapter. All of them share the one injected
 * CardViewHolderFactory, and the click callback is passed through unchanged.
 */
package product.carousel2

import android.view.View
import app.product.card.ProductCard
import viewholder.CardViewHolderFactory
import app.store.ui.BaseProductViewHolder
import carousel.DiffListAdapter
import carousel.ProductCarouselAdapter

class ProductCarouselFactoryImpl(
    private val uiProductCardItemViewHolderFactory: CardViewHolderFactory,
) : ProductCarouselFactory {

    override fun create(productCarouselItemClick: (ProductCard, View) -> Unit): DiffListAdapter<ProductCard, BaseProductViewHolder> {
        return ProductCarouselAdapter(uiProductCardItemViewHolderFactory, productCarouselItemClick)
    }

}
