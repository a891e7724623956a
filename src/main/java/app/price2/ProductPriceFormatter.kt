package app.price2

import app.rewards.ProductPrice

/**
 * Callers pass only the price; implementations choose the formats.
 */
interface ProductPriceFormatter {
    /**
     * Returns product formatted price depends on price type.
     */
    fun formatPrice(productPrice: ProductPrice): String
}
