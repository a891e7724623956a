/*
 * Treats a product as one-size when it lists exactly one size and that size's name is empty or
 * reads one size in any letter case.
 */
package filter

import app.models.TextUtils
import app.rewards.Product
import app.rewards.ProductSize
import javax.inject.Inject

class OneSizeChecker @Inject constructor() : HasProductOneSizeUseCase {

    /**
     * The && short-circuits, so sizes[0] is read only when the list holds exactly one entry.
     */
    override fun hasOneSize(product: Product): Boolean =
            product.sizes.hasSingleSize() && product.sizes[0].name.isOneSizeName()

    private fun List<ProductSize>.hasSingleSize() = this.count() == 1

    private fun String.isOneSizeName(): Boolean {
        return if (!TextUtils.isEmpty(this)) {
            lowercase() == "one size"
        } else {
            true
        }
    }

    companion object
}
