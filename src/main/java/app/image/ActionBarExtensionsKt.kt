/*
 * Extension functions that make an action bar's home button show a tinted back or close icon with
 * a matching accessibility description. Both public functions go through applyHomeIcon, which
 * turns on the up button before it sets the icon.
 */
package app.image

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.appcompat.app.ActionBar
import ui.R

fun ActionBar.setColoredHomeIcon(
    context: Context,
    @ColorRes color: Int
) {
    applyHomeIcon(context.getBackDrawable(color))
    setHomeActionContentDescription(R.string.back_description)
}

private fun ActionBar.applyHomeIcon(homeIconDrawable: Drawable?) {
    setDisplayHomeAsUpEnabled(true)
    setHomeAsUpIndicator(homeIconDrawable)
}

fun ActionBar.setColoredCloseIcon(
    context: Context,
    @ColorRes color: Int = R.color.toolbar_icon
) {
    applyHomeIcon(context.getCloseDrawable(color))
    setHomeActionContentDescription(R.string.close_description)
}
