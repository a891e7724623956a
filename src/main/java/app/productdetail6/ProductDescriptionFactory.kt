package app.productdetail6

import productdetail.ProductDescription

interface ProductDescriptionFactory {
    /**
     * Either argument may be null; with both null there is no description.
     */
    fun create(description: String?, descriptionRaw: String?): ProductDescription?
}
