package app.product.view

import app.rewards.Product
import input.TextInputStateView

interface ProductInteractions {
    /**
     * Empty default, so implementers override only when they need it.
     */
    fun onProductBound(product: Product) { }

    /** Whether the promotion shows as a badge, the promotion's text and its text state. */
    var badge: Boolean
    var promotion: String?
    var viewModel: TextInputStateView?

    fun setupPromotionBar(product: Product) { }
}
