package review.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.review.ContentItem

/**
 * Base for holders of ContentItem.Custom rows; bind receives the item to show.
 */
abstract class DetailHolderBase(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(uiReviewDetail: ContentItem.Custom)
}
