package app.rewards

import java.io.Serializable

/**
 * One value a product list refinement offers: its id, the label shown and the client's extra data.
 */
data class RefinementValue(
    val id: String = "",
    val label: String = "",
    val custom: Serializable? = null
) : Serializable {
    companion object {
        /** A null id or label becomes an empty string. */
        fun create(id: String?, label: String?, custom: Serializable?): RefinementValue =
            RefinementValue(id ?: "", label ?: "", custom)
    }
}
