/*
 * Serializable story model whose fields default to empty strings, false and no cards, with a
 * companion factory that maps nullable inputs onto those defaults.
 */
package app.stories

import java.io.Serializable

data class Story(
    val identifier: String = "",
    val title: String = "",
    val iconUrl: String = "",
    val imageUrl: String = "",
    val isAutoplay: Boolean = false,
    val cards: List<StoryCard> = listOf()
) : Serializable {

    companion object StoryFactory {

        val EMPTY = Story()

        fun create(
            identifier: String?,
            title: String?,
            iconUrl: String?,
            imageUrl: String?,
            isAutoplay: Boolean?,
            cards: List<StoryCard>?
        ): Story {
            // Each null argument falls back to its constructor default, so create(null, null,
            // null, null, null, null) equals EMPTY under data-class equality.
            return Story(
                identifier.orEmpty(),
                title.orEmpty(),
                iconUrl.orEmpty(),
                imageUrl.orEmpty(),
                isAutoplay ?: false,
                cards.orEmpty()
            )
        }
    }
}
