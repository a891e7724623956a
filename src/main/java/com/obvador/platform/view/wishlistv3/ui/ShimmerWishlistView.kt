/*
 * Frame layout that inflates the resolved shimmer wishlist layout into itself on construction.
 */
package com.obvador.platform.view.wishlistv3.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.image.resolveLayoutResource
import wishlist.R

open class ShimmerWishlistView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    init {
        // Passing this as the root attaches the inflated children to this frame.
        View.inflate(
            context,
            resources.resolveLayoutResource(R.layout.view_shimmer_wishlist),
            this
        )
    }
}
