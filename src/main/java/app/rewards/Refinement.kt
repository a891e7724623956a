package app.rewards

import java.io.Serializable

/**
 * A refinement of a product list: a filter key and the value it is narrowed to.
 */
data class Refinement(
    val key: String = "",
    val value: String = ""
) : Serializable
