package app.rewards

import java.io.Serializable

/**
 * A product-list filter: its id, the name shown and the values chosen.
 */
data class Filter(
    val id: String = "",
    val name: String = "",
    val values: List<String> = emptyList()
) : Serializable
