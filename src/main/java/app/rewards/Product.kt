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
) : Serializable
