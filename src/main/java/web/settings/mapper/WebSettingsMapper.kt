package web.settings.mapper

import app.core.mapper.ObjectMapper
import app.product.model.Review as ReviewSource
import ui.review.UiReview

class WebSettingsMapper : ObjectMapper<UiReview?, ReviewSource?> {

    /**
     * A null source maps to null; otherwise only the rating and the count are carried over, and the
     * third UiReview argument is always null.
     */
    override fun map(origin: ReviewSource?): UiReview? {
        return origin?.let { UiReview(it.rating, it.count, null) }
    }

}
