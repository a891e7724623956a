/*
 * Supplies a product page contract and, through the inherited factory, item view models for
 * Product.
 */
package app.provider

import app.list.ItemViewModelFactory
import app.productpage.ProductPageViewModelContract
import app.rewards.Product

interface FeatureProvider : ItemViewModelFactory<Product> {
    fun productPageContract(): ProductPageViewModelContract
}
