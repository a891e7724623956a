/*
 * Contract for building a product-card carousel adapter whose click callback receives the card and
 * its View.
 */
package product.carousel2

import android.view.View
import app.product.card.ProductCard
import app.store.ui.BaseProductViewHolder
import carousel.DiffListAdapter

interface ProductCarouselFactory {

    fun create(productCarouselItemClick: (ProductCard, View) -> Unit): DiffListAdapter<ProductCard, BaseProductViewHolder>

}
