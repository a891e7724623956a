/*
 * Wraps a ShimmerDrawable and draws it through a circular clip, so the shimmer appears only inside
 * the largest circle that fits the bounds. A bounds change resizes the inner drawable and rebuilds
 * the circle path. The inner drawable's invalidate and schedule requests are forwarded, so its
 * animation keeps redrawing wherever this drawable is hosted.
 */
package app.ui2

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable

/**
 * A shimmer placeholder clipped to the circle inscribed in its bounds (for circle-cropped images).
 */
class CircleShimmerDrawable : Drawable() {

    private val shimmerDrawable = ShimmerDrawable()
    private val circle = Path()

    init {
        // The shimmer animates by invalidating itself; pass that on to whoever hosts this drawable.
        shimmerDrawable.callback = object : Callback {
            override fun invalidateDrawable(who: Drawable) = invalidateSelf()
            override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) = scheduleSelf(what, `when`)
            override fun unscheduleDrawable(who: Drawable, what: Runnable) = unscheduleSelf(what)
        }
    }

    fun setShimmer(shimmer: Shimmer) {
        shimmerDrawable.setShimmer(shimmer)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        shimmerDrawable.bounds = bounds
        circle.reset()
        // The radius is half the shorter side: bounds of 200 by 100 give a circle of radius 50
        // around the bounds' centre.
        circle.addCircle(
            bounds.exactCenterX(),
            bounds.exactCenterY(),
            minOf(bounds.width(), bounds.height()) / 2f,
            Path.Direction.CW
        )
    }

    override fun draw(canvas: Canvas) {
        // Restoring to the saved count removes the clip afterwards, so later drawing on the same
        // canvas is not clipped to the circle.
        val saved = canvas.save()
        canvas.clipPath(circle)
        shimmerDrawable.draw(canvas)
        canvas.restoreToCount(saved)
    }

    override fun setAlpha(alpha: Int) = shimmerDrawable.setAlpha(alpha)

    override fun setColorFilter(colorFilter: ColorFilter?) = shimmerDrawable.setColorFilter(colorFilter)

    /**
     * Reported as translucent because the corners outside the circle stay transparent.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
