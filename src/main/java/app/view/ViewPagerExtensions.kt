package app.view

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Returns the non-decor child whose page position equals currentItem, or null if none matches.
 */
fun ViewPager.findCurrentPageView(): View? = try {
    var view: View? = null
    for (index in 0 until childCount) {
        val child = getChildAt(index)
        val layoutParams = child.layoutParams as ViewPager.LayoutParams
        // The page position of a child is not public, so it is read by reflection
        val positionField = layoutParams.javaClass.getDeclaredField("position")
        positionField.isAccessible = true
        if (!layoutParams.isDecor && currentItem == positionField.get(layoutParams)) {
            view = child
            break
        }
    }
    view
} catch (e: Exception) {
    null
}
