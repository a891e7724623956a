/*
 * Abstract RecyclerView holder that binds a ProductCard, with an optional click callback receiving
 * the card and the clicked view.
 */
package app.store.ui

import app.product.card.ProductCard

abstract class BaseProductViewHolder(view: android.view.View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {

    abstract fun bind(productCard: ProductCard, onClick: ((productCard: ProductCard, view: android.view.View) -> kotlin.Unit)?)
}
