/*
 * A FrameLayout that, as soon as it is constructed, inflates into itself the shimmer layout chosen
 * through resolveLayoutResource.
 */
package com.obvador.platform.view.wishlist.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.image.resolveLayoutResource
import wishlistresources.R

open class ShimmerWishlistView(
  context: Context,
  attrs: AttributeSet?
) : FrameLayout(context, attrs) {

  init {
    View.inflate(context, resolveLayoutResource(context.resources, R.layout.shimmer_wishlist), this)
  }
}
