/*
 * Draws a circular loyalty progress ring: a full background circle with a progress arc drawn over
 * it, both starting at twelve o'clock. setUp turns a percentage into a sweep angle and animates
 * the progress toward it, and each animation frame stores the angle and redraws. onSizeChanged
 * fits the ring's bounds to the smaller side of the view, so the arc stays circular.
 */
package com.obvador.app.client.presentation.account.loyalty

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.revolutionbeauty.revolutionbeauty.R
import kotlin.math.min

class RbLoyaltyProgressBarView(
    context: Context,
    attrs: AttributeSet?
) : View(
    context,
    attrs
) {
    /**
     * Scales by scaledDensity, so the ring's thickness follows the user's font scale as well as
     * the screen density.
     */
    private val strokeWidth =
        10f * this.resources.displayMetrics.scaledDensity

    private val arcBounds =
        RectF()

    private val progressPaint =
        Paint(1).apply {
            this.style = Paint.Style.STROKE
            this.color = ContextCompat.getColor(
                context,
                R.color.rb_account_loyalty_progress
            )
            this.strokeWidth = this@RbLoyaltyProgressBarView.strokeWidth
            this.strokeCap = Paint.Cap.ROUND
        }

    private val backgroundPaint =
        Paint(1).apply {
            this.style = Paint.Style.STROKE
            this.color = ContextCompat.getColor(
                context,
                R.color.rb_account_loyalty_background
            )
            this.strokeWidth = this@RbLoyaltyProgressBarView.strokeWidth
            this.strokeCap = Paint.Cap.ROUND
        }

    /**
     * Holds the current sweep in degrees, not a percentage; each new animation starts from this
     * value.
     */
    private var progress = 0f

    private fun animateProgress(
        percentage: Float
    ) {
        val percentageSweepAngle = toSweepAngle(percentage)

        ValueAnimator.ofFloat(this.progress, percentageSweepAngle).apply {
            this.interpolator = DecelerateInterpolator()
            this.duration = 750
            this.addUpdateListener { valueAnimator ->
                onAnimationUpdate(valueAnimator)
            }
            this.start()
        }
    }

    private fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        this.progress = valueAnimator.animatedValue as Float
        this.invalidate()
    }

    /**
     * Maps 0–100 to 0–360 degrees, e.g. 25 becomes 90 and 100 becomes a full circle.
     */
    private fun toSweepAngle(percentage: Float) =
        percentage * 3.6f

    private fun drawArcSegment(
        sweepAngle: Float,
        canvas: Canvas,
        progressPaint: Paint
    ) {
        // A start angle of -90 puts the start at the top, and positive sweeps run clockwise.
        canvas.drawArc(this.arcBounds, -90f, sweepAngle, false, progressPaint)
    }

    /**
     * Insets by the stroke width on every side of a square of the given size, e.g. 200 px with a
     * 30 px stroke gives bounds from 30 to 170.
     */
    private fun updateArcBounds(batteryViewSize: Float) {
        this.arcBounds.set(
            strokeWidth,
            strokeWidth,
            batteryViewSize - strokeWidth,
            batteryViewSize - strokeWidth
        )
    }

    override fun onDraw(canvas: Canvas) {
        this.drawArcSegment(360f, canvas, backgroundPaint)
        this.drawArcSegment(this.progress, canvas, progressPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val batteryViewSize = min(w, h).toFloat()
        updateArcBounds(batteryViewSize)
    }

    fun setUp(percentage: Float) {
        animateProgress(percentage)
    }
}
