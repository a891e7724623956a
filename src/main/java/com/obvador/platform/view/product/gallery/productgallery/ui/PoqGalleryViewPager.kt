package com.obvador.platform.view.product.gallery.productgallery.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.imagegallery.ImagePagerAdapter
import com.obvador.platform.R

/**
 * A view pager that loads the different product gallery images.
 */
open class PoqGalleryViewPager(context: Context, attrs: AttributeSet) : GalleryViewPagerBase(context, attrs) {

    private var galleryPageAdapter: ImagePagerAdapter? = null
    /**
     * A value of zero or below never caps the height, so the default of -1 means no cap.
     */
    override var maxHeight = -1

    /**
     * Computes the gallery view height from the given width and the aspect ratio resource.
     * A positive max height below the computed height takes its place.
     *
     * @param widthMeasureSpec The given width.
     * @return The computed aspect height.
     */
    private fun computeAspectHeight(widthMeasureSpec: Int): Int {
        // Only the size of the width spec is used, so the height follows the width whatever the
        // width mode is.
        val specSize = MeasureSpec.getSize(widthMeasureSpec)
        val aspectRatioString: String = resources.getString(R.string.aspect_ratio_image_view)
        // The resource must parse as a float, or this throws NumberFormatException during measure.
        val aspectRatio = aspectRatioString.toFloat()
        val gallerySpaceHeightRatio: Float = aspectRatio * specSize
        val calculatedDesiredHeight = gallerySpaceHeightRatio.toInt()

        // For example, width 1080 with ratio 1.5 gives 1620; a maxHeight of 1200 gives 1200, while
        // 2000 or -1 keeps 1620.
        return if (maxHeight in 1..calculatedDesiredHeight) {
            maxHeight
        } else calculatedDesiredHeight
    }

    /**
     * Measures the height exactly as the computed aspect height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val aspectHeight = computeAspectHeight(widthMeasureSpec)
        // EXACTLY overrides whatever height the parent offered.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(aspectHeight, MeasureSpec.EXACTLY))
    }

    override fun setSource(source: List<String>?) {
        // A source set before setUp, or a null source, is dropped.
        if (source != null && galleryPageAdapter != null) {
            galleryPageAdapter!!.setImages(source)
        }
    }

    override fun setUp(galleryPageAdapter: ImagePagerAdapter) {
        this.galleryPageAdapter = galleryPageAdapter
        adapter = galleryPageAdapter
    }
}
