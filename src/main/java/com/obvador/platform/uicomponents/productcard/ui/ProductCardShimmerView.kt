/*
 * Placeholder view that inflates one of two shimmer layouts into itself during construction. It
 * picks the layout with the same rule the product card uses: 0 or unset gives the default, and any
 * other value gives the alternative.
 */
package com.obvador.platform.uicomponents.productcard.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import uicomponents.R
import app.image.resolveLayoutResource

class ProductCardShimmerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        inflateShimmerLayout(attrs)
    }

    private fun inflateShimmerLayout(attrs: AttributeSet?) {
        with(context.obtainStyledAttributes(attrs, R.styleable.ProductCardShimmer, 0, 0)) {
            val layoutId = when (getInteger(R.styleable.ProductCardShimmer_layoutType, 0)) {
                0 -> R.layout.product_card_shimmer_default
                else -> R.layout.product_card_shimmer_alternative
            }
            // Inflation uses the id returned by resolveLayoutResource, not layoutId directly.
            val inflatedLayoutId = getResources().resolveLayoutResource(layoutId)
            View.inflate(context, inflatedLayoutId, this@ProductCardShimmerView)
            recycle()
        }
    }
}
