/*
 * Holds one size of a product with its stock and prices. create turns the API's nullable values
 * into a size with defaults.
 */
package app.rewards

import java.io.Serializable

/**
 * One size of a product: its name, stock quantity and prices.
 */
data class ProductSize(
    val id: Int,
    val size: String,
    val sku: String?,
    val quantity: Int,
    val price: Float?,
    val specialPrice: Float?,
    val isClearance: Boolean,
    val sortIndex: Int,
    val ean: String?,
    val sizeAttributes: SizeAttributes?,
    val productPrice: ProductPrice
) : Serializable {

    /** The size's display name. */
    val name: String get() = size

    companion object {
        /**
         * A null id, quantity or sort index becomes 0, a null size name becomes empty, and a null
         * clearance flag becomes false. sku, ean, both prices and the size attributes stay as
         * given, nulls included. For example, (null, "M", null, null, …) gives id 0, size "M" and
         * quantity 0.
         */
        fun create(
            id: Int?,
            size: String?,
            sku: String?,
            quantity: Int?,
            price: Float?,
            specialPrice: Float?,
            isClearance: Boolean?,
            sortIndex: Int?,
            ean: String?,
            sizeAttributes: SizeAttributes?,
            productPrice: ProductPrice
        ): ProductSize = ProductSize(
            id ?: 0, size.orEmpty(), sku, quantity ?: 0, price, specialPrice, isClearance ?: false,
            sortIndex ?: 0, ean, sizeAttributes, productPrice
        )
    }
}
