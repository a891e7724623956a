/*
 * Placeholder view that inflates the carousel shimmer layout into itself during construction,
 * using the id returned by resolveLayoutResource.
 */
package com.obvador.platform.uicomponents.productcarousel.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import uicomponents.R
import app.image.resolveLayoutResource

class ProductCarouselShimmerView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    init {
        val inflatedLayoutId = resources.resolveLayoutResource(R.layout.product_carousel_shimmer)
        View.inflate(context, inflatedLayoutId, this)
    }
}
