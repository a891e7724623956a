package com.obvador.platform.view.addtowishlistv3.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.wishlist7.AddToWishlistDTO

/**
 * Built on AppCompatImageView so implementations can show the wishlist state by swapping the
 * drawable.
 */
abstract class BaseAddToWishlistView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs) {

    /**
     * Sets a [listener] to be invoked if this view is clicked but it hasn't been set up.
     */
    abstract fun setOnClickListenerWhenIsNotSetUp(listener: ((View) -> Unit)?)

    /**
     * Sets up this view for the given [product].
     */
    abstract fun setUp(product: AddToWishlistDTO?)
}
