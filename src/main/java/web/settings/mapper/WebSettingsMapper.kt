package web.settings.mapper

import app.core.mapper.ObjectMapper
import review.ReviewSource
import ui.review.UiReview

class WebSettingsMapper : ObjectMapper<UiReview?, ReviewSource?> {

    /**
     * A null source maps to null; otherwise only id and category are carried over, and the third
     * UiReview argument is always null.
     */
    override fun map(origin: ReviewSource?): UiReview? {
        return origin?.let { UiReview(it.id, it.category, null) }
    }

}
