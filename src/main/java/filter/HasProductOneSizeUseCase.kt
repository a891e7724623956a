package filter

import app.rewards.Product

/**
 * Decides whether a product counts as single-size.
 */
interface HasProductOneSizeUseCase {
    /**
     * @param product the product to be checked
     * @return True if the product has one size, false otherwise
     */
    fun hasOneSize(product: Product): Boolean
}
