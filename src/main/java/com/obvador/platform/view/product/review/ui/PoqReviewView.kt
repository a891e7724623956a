/*
 * Shows a review summary as small indicator stars followed by the review count in parentheses. The
 * row hides itself for a null review or a zero count and forwards taps to the given callback.
 */
package com.obvador.platform.view.product.review.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.RatingBar
import android.widget.TextView
import ui.review.UiReview

/**
 * The rating as stars and the number of reviews; hidden for a product without reviews.
 */
open class PoqReviewView(context: Context, attrs: AttributeSet?) : ReviewView(context, attrs) {

    /**
     * An indicator RatingBar only displays the rating, so taps cannot change it.
     */
    private val stars = RatingBar(context, null, android.R.attr.ratingBarStyleSmall).apply { setIsIndicator(true) }
    private val count = TextView(context)

    init {
        orientation = HORIZONTAL
        addView(stars)
        addView(count)
    }

    override fun bind(review: UiReview?, onClick: () -> Unit) {
        // A null review shows zero stars.
        stars.rating = review?.rating ?: 0f
        // The text is null when the review is null. For example, 12 reviews show "(12)".
        count.text = review?.let { "(${it.numberOfReviews})" }
        // A null review, 0 reviews or a negative count all give GONE. Only a count of at least 1
        // shows the row.
        visibility = if ((review?.numberOfReviews ?: 0) > 0) VISIBLE else GONE
        // Each bind replaces the previous listener, so a tap only runs the onClick from the most
        // recent bind.
        setOnClickListener { onClick() }
    }
}
