package review.holder

import android.view.View
import app.review.ContentItem

/**
 * The received data does not trigger any action here.
 */
open class PlaceholderDetailHolder(view: View) : DetailHolderBase(view) {

    /**
     * Leaves the view as inflated; open, so subclasses may override bind.
     */
    override fun bind(uiReviewDetail: ContentItem.Custom) {

    }
}
