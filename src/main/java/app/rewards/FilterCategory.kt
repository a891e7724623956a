package app.rewards

import java.io.Serializable

/**
 * A category a product list can be filtered by: its id (what the selection holds) and the name
 * shown.
 */
data class FilterCategory(
    val id: String,
    val name: String
) : Serializable {
    /** Shown and tracked by its name, e.g. when a list of categories is joined into text. */
    override fun toString(): String = name

    companion object {
        fun create(id: String?, title: String?): FilterCategory = FilterCategory(id.orEmpty(), title.orEmpty())
    }
}
