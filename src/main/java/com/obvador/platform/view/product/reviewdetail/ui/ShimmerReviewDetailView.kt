/*
 * On construction, inflates into itself the layout that resolveLayoutResource returns for its
 * resource, and adds no other behaviour.
 */
package com.obvador.platform.view.product.reviewdetail.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.image.resolveLayoutResource

open class ShimmerReviewDetailView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    init {
        View.inflate(context, resources.resolveLayoutResource(R.layout.U), this)
    }
}
