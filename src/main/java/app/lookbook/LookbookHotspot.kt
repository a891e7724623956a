/*
 * Holds one hotspot: a product id, x and y coordinates, an external id and an optional colour
 * group id.
 */
package app.lookbook

import java.io.Serializable

data class LookbookHotspot(
        val productId: Int,
        val x: Int,
        val y: Int,
        val externalId: String,
        val colorGroupId: String?
) : Serializable {

    /**
     * In create, a missing productId becomes 0 and a missing externalId becomes an empty string,
     * while colorGroupId stays nullable.
     */
    companion object {

        // Missing coordinates are marked with Int.MIN_VALUE
        fun create(
                productId: Int?,
                x: Int?,
                y: Int?,
                externalId: String?,
                colorGroupId: String?
        ) = LookbookHotspot(
                productId = productId ?: 0,
                x = x ?: Int.MIN_VALUE,
                y = y ?: Int.MIN_VALUE,
                externalId = externalId ?: "",
                colorGroupId = colorGroupId
        )
    }

}
