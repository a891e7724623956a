package app.rewards

import java.io.Serializable

/**
 * One colour of a product on a product list card: its image, its name and its price text (the
 * subtitle, or the fallback when that is empty).
 */
data class ProductColor(
    val id: Int = 0,
    val imageUrl: String = "",
    val name: String = "",
    val subtitle: String = "",
    val fallback: String = ""
) : Serializable
