/*
 * Inflates into itself the layout that resolveLayoutResource returns for view_shimmer_cart, and
 * adds no other behaviour.
 */
package com.obvador.platform.view.checkout.cart.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.image.resolveLayoutResource
import eu.R

open class ShimmerCartView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
  init {
    inflate(context, resources.resolveLayoutResource(R.layout.view_shimmer_cart), this)
  }
}
