/*
 * Draws a row of dots, one per page of an attached ViewPager's adapter, with the current page's
 * dot in the darker paint. setViewPager moves the page-change listener from the old pager to the
 * new one and reads the new pager's current item. onPageSelected then updates the current page and
 * redraws. The page count is read from the adapter on each measure and draw rather than stored.
 */
package com.obvador.core.ui.view.pageindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Dots for the pages of a [ViewPager]: one per page, the current one filled.
 */
class PoqPageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    private var viewPager: ViewPager? = null
    private var currentPage = 0
    /**
     * Radius and centre-to-centre spacing are given in dp and scaled to pixels by the screen
     * density.
     */
    private val density = resources.displayMetrics.density
    private val radius = 4f * density
    private val spacing = 12f * density
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
    private val unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }

    fun setViewPager(pager: ViewPager?) {
        // Removes the listener from the previous pager, so its page changes no longer move the
        // dots.
        viewPager?.removeOnPageChangeListener(this)
        viewPager = pager
        pager?.addOnPageChangeListener(this)
        currentPage = pager?.currentItem ?: 0
        // A new layout is requested as well as a redraw, because the width depends on the page
        // count.
        requestLayout()
        invalidate()
    }

    private fun pageCount(): Int = viewPager?.adapter?.count ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount()
        // Example at density 2 with 3 pages: radius 8 px, spacing 24 px, width 2*24 + 16 = 64 px
        // plus horizontal padding. With no pages the width is 0 and the padding is left out.
        val width = if (count == 0) 0 else ((count - 1) * spacing + 2 * radius).toInt() + paddingLeft + paddingRight
        val height = (2 * radius).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount()
        if (count == 0) return
        val total = (count - 1) * spacing
        // Centres the span from the first dot's centre to the last; for example, width 100 and
        // total 48 put the first centre at x 26.
        val startX = (width - total) / 2f
        val y = height / 2f
        for (i in 0 until count) {
            canvas.drawCircle(startX + i * spacing, y, radius, if (i == currentPage) selectedPaint else unselectedPaint)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        currentPage = position
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
