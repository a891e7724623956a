package app.rewards

import java.io.Serializable

/**
 * A product of the catalogue, as screens pass it between each other.
 */
data class Product(
    val id: Int = 0,
    val externalId: String = "",
    val name: String = "",
    val sku: String = ""
) : Serializable {

    /** The id that the product detail screen is opened with. */
    val productId: String
        get() = id.toString()

    /** The listing the product belongs to: its external id, as the navigator's external-id path uses it. */
    val listingId: String
        get() = externalId
}
