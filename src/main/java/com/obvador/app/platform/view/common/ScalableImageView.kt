/*
 * Image view whose measured height follows a given width-to-height ratio; each setter stores its
 * value and asks for a new layout.
 */
package com.obvador.app.platform.view.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image that keeps the given width to height ratio at its measured width, no taller than the
 * screen when asked.
 */
class ScalableImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private var imageWidth: Int? = null
    private var imageHeight: Int? = null
    private var maximumHeightOneScreen = false

    fun setImageWidth(width: Int?) {
        imageWidth = width
        requestLayout()
    }

    fun setImageHeight(height: Int?) {
        imageHeight = height
        requestLayout()
    }

    fun setMaximumHeightOneScreen(maximum: Boolean) {
        maximumHeightOneScreen = maximum
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = imageWidth ?: return
        val height = imageHeight ?: return
        // Guards the division below: until both sizes are set, or when the width is 0 or less, the
        // normal measurement stands.
        if (width <= 0) return
        // Integer math on the measured width, e.g. 1080 wide with sizes 800 by 600 gives 1080 *
        // 600 / 800 = 810.
        var measuredHeight = measuredWidth * height / width
        if (maximumHeightOneScreen) measuredHeight = minOf(measuredHeight, resources.displayMetrics.heightPixels)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }
}
