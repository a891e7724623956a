/*
 * Returns 0, 1 or 2 and tests unavailability before the one-size rule.
 */
package filter

import app.rewards.Product

class ProductSizeClassifierImpl(
    private val hasProductOneSizeUseCase: HasProductOneSizeUseCase
) : ProductSizeClassifier {
    // 0: unavailable, 1: one size only, 2: sizes available
    override fun classify(product: Product): Int =
            when {
                // The first matching case wins, so an unavailable one-size product still yields 0.
                product.isUnavailable() -> 0
                hasProductOneSizeUseCase.hasOneSize(product) -> 1
                else -> 2
            }
}
