/*
 * Wraps a ProductBelongsToSet callback in a new BelongsToSetAdapter on each call.
 */
package app.actions

import cart.adapter.BelongsToSetAdapter
import ui.products.ProductBelongsToSet

class ActionFactory {

    fun createAction(action: (ProductBelongsToSet) -> Unit) = BelongsToSetAdapter(action)
}
