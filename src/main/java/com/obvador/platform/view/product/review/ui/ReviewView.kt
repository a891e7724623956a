package com.obvador.platform.view.product.review.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ui.review.UiReview

/**
 * The product's review summary section.
 */
abstract class ReviewView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Shows [review]; a tap runs [onClick].
     */
    abstract fun bind(review: UiReview?, onClick: () -> Unit)
}
