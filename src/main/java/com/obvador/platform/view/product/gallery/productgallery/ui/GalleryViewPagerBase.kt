package com.obvador.platform.view.product.gallery.productgallery.ui

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import app.imagegallery.ImagePagerAdapter

/**
 * Base for the gallery view pager.
 */
abstract class GalleryViewPagerBase(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    /**
     * Sets the url sources.
     *
     * @param source the source urls.
     */
    abstract fun setSource(source: List<String>?)

    /**
     * Initializes the gallery view pager.
     *
     * @param galleryPageAdapter the [ImagePagerAdapter].
     */
    abstract fun setUp(galleryPageAdapter: ImagePagerAdapter)

    /**
     * Sets the max height of the view.
     * This value has more priority than the default size.
     */
    abstract var maxHeight: Int
}
