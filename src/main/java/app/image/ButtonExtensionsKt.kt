/*
 * Replaces a button's text with an animated circular spinner while keeping the button's current
 * width. The spinner drawable is built at a fixed size and started. It is then wired to redraw the
 * button on each frame and embedded in a one-character span that becomes the button's only text.
 */
package app.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import ui.R

fun Button.showLoading() {
    val widthBefore = width
    val spinner = createSpinnerDrawable(context)
    spinner.start()
    // Without this callback, the running spinner's frame updates would not redraw the button.
    spinner.setCallback(object : Drawable.Callback {
        override fun invalidateDrawable(who: Drawable) = this@showLoading.invalidate()
        override fun scheduleDrawable(who: Drawable, what: Runnable, time: Long) {}
        override fun unscheduleDrawable(who: Drawable, what: Runnable) {}
    })
    val span = object : DynamicDrawableSpan() {
        override fun getDrawable(): CircularProgressDrawable = spinner
    }
    val ssb = SpannableString(" ")
    ssb.setSpan(span, ssb.length - 1, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = ssb
    // Width is read before the text changes and reapplied, so the button does not shrink to fit a
    // single space.
    setWidth(widthBefore)
}

private fun createSpinnerDrawable(context: Context): CircularProgressDrawable {
    val circularProgressDrawable = CircularProgressDrawable(context)
    circularProgressDrawable.setStyle(CircularProgressDrawable.LARGE)
    circularProgressDrawable.setColorSchemeColors(ContextCompat.getColor(context, R.color.loading_spinner))
    // Bounds must be set before drawing. The diameter is twice the truncated sum of radius and
    // stroke; for example, radius 11 and stroke 3 give 28.
    val diameter = (circularProgressDrawable.centerRadius + circularProgressDrawable.strokeWidth).toInt() * 2
    circularProgressDrawable.setBounds(0, 0, diameter, diameter)
    return circularProgressDrawable
}
