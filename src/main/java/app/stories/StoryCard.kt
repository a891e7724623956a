/*
 * Serializable story card model holding text, media links, timing, category and product data,
 * where every field has a non-null default and the companion factory builds cards from nullable
 * inputs.
 */
package app.stories

import java.io.Serializable

data class StoryCard(
    val identifier: String = "",
    val title: String = "",
    val imageUrl: String = "",
    val duration: Int = 0,
    val type: String = "",
    val actionLabel: String = "",
    val products: List<StoryCardProduct> = listOf(),
    val videoUrl: String = "",
    val categoryId: Int = 0,
    val navigationCategoryId: String = "",
    val url: String = ""
) : Serializable {

    companion object StoryCardFactory {

        /**
         * Shared default card, and any StoryCard() compares equal to it because data classes
         * compare by field values.
         */
        val EMPTY = StoryCard()

        fun create(
            identifier: String?,
            title: String?,
            imageUrl: String?,
            duration: Int?,
            type: String?,
            actionLabel: String?,
            products: List<StoryCardProduct>?,
            videoUrl: String?,
            categoryId: Int?,
            navigationCategoryId: String?,
            url: String?
        ): StoryCard {
            // Null strings and lists become empty and null numbers become 0, so a card created
            // with only a title keeps every other field at its default.
            return StoryCard(
                identifier.orEmpty(),
                title.orEmpty(),
                imageUrl.orEmpty(),
                duration ?: 0,
                type.orEmpty(),
                actionLabel.orEmpty(),
                products.orEmpty(),
                videoUrl.orEmpty(),
                categoryId ?: 0,
                navigationCategoryId.orEmpty(),
                url.orEmpty()
            )
        }
    }
}
