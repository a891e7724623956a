/*
 * Builds a ProductDescription from two optional strings, returning null only when both are null.
 */
package productdetail.mapping

import app.productdetail6.ProductDescriptionFactory
import productdetail.ProductDescription

class DescriptionMapper : ProductDescriptionFactory {
    override fun create(description: String?, descriptionRaw: String?): ProductDescription? {
        // When only one string is present, the other becomes empty, so (null, "x") gives ("",
        // "x").
        return if (description != null || descriptionRaw != null) {
            ProductDescription(description.orEmpty(), descriptionRaw.orEmpty())
        } else {
            null
        }
    }
}
