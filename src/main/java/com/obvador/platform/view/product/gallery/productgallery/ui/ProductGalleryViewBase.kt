package com.obvador.platform.view.product.gallery.productgallery.ui

import android.content.Context
import android.util.AttributeSet
import app.productgallery.ProductGallery
import app.ui.koin.KoinFrameLayout

/**
 * Class to handle the product gallery view.
 */
abstract class ProductGalleryViewBase(context: Context, attrs: AttributeSet) : KoinFrameLayout(context, attrs) {

    /**
     * Handles the gallery loading state.
     *
     * @param source the url.
     */
    abstract fun setLoading(source: String?)

    /**
     * Sets the product gallery images.
     *
     * @param productGallery the [ProductGallery].
     */
    abstract fun setUp(productGallery: ProductGallery)

    /**
     * Sets the maximum height of the view
     * This value has more priority than the calculation for the default size.
     *
     * @param height the new height.
     */
    abstract fun setMaxHeight(height: Int)

}
