/*
 * Full-screen image pager that pages only while the current photo is not zoomed. Both touch
 * handlers check isNotZoomed first, so a zoomed PhotoView keeps drag gestures for panning. Its
 * adapter comes from Koin under a named qualifier. The adapter receives the current nav fragment's
 * startPostponedEnterTransition, or null when there is no such fragment.
 */
package com.obvador.platform.view.product.gallery.fullscreengallery.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.github.chrisbanes.photoview.PhotoView
import app.imagegallery.ImagePagerAdapter
import imageviewer.R
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import app.image.getCurrentNavFragment

open class PoqFullScreenGalleryViewPager(
    context: Context,
    attrs: AttributeSet?
) : BaseGalleryViewPager(context, attrs) {

    private val galleryPageAdapter: ImagePagerAdapter by inject(
        qualifier = named("GalleryPageAdapterFullScreenName")
    ) {
        parametersOf(context.getCurrentNavFragment()?.let { it::startPostponedEnterTransition })
    }

    /**
     * Detect if the page is zoomed, to prevent the PhotoView to let pass
     * the motion event to the PageView.
     *
     * This method is meant to be called from [onInterceptTouchEvent] and [onTouchEvent].
     */
    private fun isNotZoomed(): Boolean =
        findViewWithTag<View>(currentItem)
            ?.parent?.let { it as? ViewGroup }?.findViewById<PhotoView>(R.id.photo_view)
            ?.let { it.scale < 1.1f } ?: true

    override fun initAdapter() {
        adapter = galleryPageAdapter
    }

    /**
     * Example: at scale 1.0 paging works normally. At 1.5, isNotZoomed is false, super is never
     * called, and the PhotoView handles the drag.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent) =
        try {
            isNotZoomed() && super.onInterceptTouchEvent(ev)
        } catch (ex: IllegalArgumentException) {
            // An IllegalArgumentException from the superclass is reported as not intercepting,
            // rather than propagating.
            false
        }

    /**
     * A missing page or photo view counts as not zoomed, so touches still page.
     */
    override fun onTouchEvent(ev: MotionEvent) = isNotZoomed() && super.onTouchEvent(ev)

    override fun setSource(source: List<String>?) {
        // A null source leaves the adapter's current images in place.
        source?.let { galleryPageAdapter.setImages(it) }
    }
}
