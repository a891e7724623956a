/*
 * Abstract RecyclerView holder for review rows; subclasses show a Review in bind.
 */
package review.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.review.ContentItem

abstract class ActionHolderBase(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(uiReviewDetail: ContentItem.Review)
}
