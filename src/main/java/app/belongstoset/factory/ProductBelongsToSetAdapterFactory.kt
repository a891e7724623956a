package app.belongstoset.factory

import cart.adapter.BelongsToSetAdapter
import ui.products.ProductBelongsToSet

/**
 * Builds the list adapter of the sets a product belongs to, a row tap running the given action.
 */
class ProductBelongsToSetAdapterFactory {
    fun create(action: (ProductBelongsToSet) -> Unit): BelongsToSetAdapter = BelongsToSetAdapter(action)
}
