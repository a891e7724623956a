/*
 * Converts review detail data into a ContentItem.Review with a username initial.
 */
package app.productinfo

import app.core.mapper.ObjectMapper
import app.review.ContentItem
import app.review2.ReviewDetailData
import java.util.Locale

internal class ImageDataMapper : ObjectMapper<ContentItem, ReviewDetailData> {

    /**
     * The initial is the first character, uppercased with the default locale. For example, "anna"
     * gives "A", and an empty username gives an empty string.
     */
    override fun map(origin: ReviewDetailData): ContentItem =
        origin.run {
            ContentItem.Review(
                id,
                title,
                reviewText,
                rating,
                username,
                (username.take(1)).uppercase(Locale.getDefault()),
                customData
            )
        }
}
