/*
 * Layout params for a FrameLayout child that also read one integer attribute from the child's XML,
 * giving -1 when the attribute is absent.
 */
package app.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class StyledLayoutParams(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: IntArray,
    styleable: Int
) : FrameLayout.LayoutParams(context, attrs) {

    val styleValue: Int
    init {
        val array = context.obtainStyledAttributes(attrs, defStyleAttr)
        styleValue = array.getInteger(styleable, -1)
        array.recycle()
    }

    companion object
}
