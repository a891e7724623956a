package app.rewards

import java.io.Serializable

/**
 * A colour a product list can be filtered by: the value sent to the API and the name shown.
 */
data class Colour(
    val value: String,
    val name: String
) : Serializable {
    /** The text the filter screens and analytics show for it. */
    val label: String get() = name

    companion object {
        fun create(id: String?, title: String?): Colour = Colour(id.orEmpty(), title.orEmpty())
    }
}
