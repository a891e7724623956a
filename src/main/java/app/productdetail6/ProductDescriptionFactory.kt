package app.productdetail6

import productdetail.ProductDescription

interface ProductDescriptionFactory {
    /**
     * Either argument may be null, yet a description must still be returned.
     */
    fun create(description: String?, descriptionRaw: String?): ProductDescription
}
