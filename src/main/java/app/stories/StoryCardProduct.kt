/*
 * Serializable product entry shown on a story card, with non-null defaults and a factory that
 * replaces nullable inputs with those defaults.
 */
package app.stories

import java.io.Serializable

data class StoryCardProduct(
    val id: Int = 0,
    val externalID: String = "",
    val colorGroupID: String = "",
    val title: String = "",
    val thumbnailUrl: String = ""
) : Serializable {

    companion object StoryCardProductFactory {

        val EMPTY = StoryCardProduct()

        fun create(
            id: Int?,
            externalID: String?,
            colorGroupID: String?,
            title: String?,
            thumbnailUrl: String?
        ): StoryCardProduct {
            // A null id becomes 0 and null strings become empty, so create(7, null, null, null,
            // null) differs from EMPTY only in id.
            return StoryCardProduct(
                id ?: 0,
                externalID.orEmpty(),
                colorGroupID.orEmpty(),
                title.orEmpty(),
                thumbnailUrl.orEmpty()
            )
        }
    }
}
