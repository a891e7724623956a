/*
 * Describes one lookbook picture with its URL, product count, hotspots and product id lists. Its
 * create function turns partially filled input into a value with no null fields.
 */
package app.lookbook

import java.io.Serializable

data class LookbookImage(
        val pictureId: Int,
        val url: String,
        val numberOfProducts: Int,
        val hotspots : List<LookbookHotspot>,
        val productExternalIds: List<String>,
        val productIds: List<Int>,
        val productCompatibilityIds: List<String>
) : Serializable {

    companion object {

        /**
         * Null numbers become 0, a null URL becomes an empty string and null lists become empty
         * lists. numberOfProducts is taken as given and is not checked against the size of the
         * hotspot or id lists.
         */
        fun create(
                pictureId: Int?,
                url: String?,
                numberOfProducts: Int?,
                hotspots: List<LookbookHotspot>?,
                productExternalIds: List<String>?,
                productIds: List<Int>?,
                productCompatibilityIds: List<String>?
        ) = LookbookImage(
                pictureId = pictureId ?: 0,
                url = url ?: "",
                numberOfProducts = numberOfProducts ?: 0,
                hotspots = hotspots ?: emptyList(),
                productExternalIds = productExternalIds ?: emptyList(),
                productIds = productIds ?: emptyList(),
                productCompatibilityIds = productCompatibilityIds ?: emptyList()
        )
    }

}
