package app.product.view

import app.rewards.Product

interface ProductInteractions {
    /**
     * Empty default, so implementers override only when they need it.
     */
    fun onProductBound(product: Product) { }
}
