/*
 * Shows review detail content in a paging list with two kinds of rows: review rows, and custom
 * rows whose own item type is carried inside the view type. getItemViewType encodes the kind,
 * onCreateViewHolder decodes it to pick the holder source, and onBindViewHolder casts both holder
 * and item to match. Both rows are diffed by id and then by equality.
 */
package review.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.holder.layout.GroupHolderFactory
import app.holder.layout.ViewHolderFactory
import app.image.resolveLayoutResource
import app.ui.paging.DiffPagingAdapter
import app.review.ContentItem as UiReviewDetail
import review.holder.ActionHolderBase
import review.holder.DetailHolderBase
import reviewres.ReviewDetailResources

class ReviewDetailAdapter(
    private val uiReviewDetailViewHolderFactory: ViewHolderFactory,
    private val customViewHolderFactory: GroupHolderFactory
) : DiffPagingAdapter<UiReviewDetail, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private const val ITEM_TYPE_DATA = 0

        // Custom item types are shifted past the review type
        private const val MIN_ITEM_TYPE_CUSTOM = 1

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UiReviewDetail>() {
            override fun areItemsTheSame(oldItem: UiReviewDetail, newItem: UiReviewDetail) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: UiReviewDetail, newItem: UiReviewDetail) = oldItem == newItem
        }
    }

    /**
     * A Review maps to 0, and a Custom with itemType 2 maps to 3. Custom itemType values from 0
     * upward stay clear of the review type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is UiReviewDetail.Review -> ITEM_TYPE_DATA
            is UiReviewDetail.Custom -> MIN_ITEM_TYPE_CUSTOM + item.itemType
            // A position with no item throws rather than picking a type.
            null -> throw UnsupportedOperationException("Unknown view")
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Works the type out again so each cast matches the holder made for it: review holders
        // must be ActionHolderBase, and all others DetailHolderBase.
        when (getItemViewType(position)) {
            ITEM_TYPE_DATA -> (viewHolder as ActionHolderBase).bind(getItem(position) as UiReviewDetail.Review)
            else -> (viewHolder as DetailHolderBase).bind(getItem(position) as UiReviewDetail.Custom)
        }
    }

    /**
     * Takes the offset back off, so view type 3 asks the custom factory for itemType 2.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        ITEM_TYPE_DATA -> createReviewDetailViewHolder(parent)
        else -> createCustomViewHolder(parent, viewType - MIN_ITEM_TYPE_CUSTOM)
    }

    private fun createReviewDetailViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val resId = parent.context.resources.resolveLayoutResource(ReviewDetailResources.reviewDetailLayout)
        val view = LayoutInflater.from(parent.context).inflate(resId, parent, false)
        return uiReviewDetailViewHolderFactory.createHolder(view = view)
    }

    /**
     * Custom rows pass the parent straight to the group factory, which does its own creation
     * without a resolved layout.
     */
    private fun createCustomViewHolder(parent: ViewGroup, viewType: Int) = customViewHolderFactory.createHolder(parent, viewType)
}
