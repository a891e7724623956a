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
    // The drawable is null if the resource cannot be loaded and is passed on unchanged.
    applyHomeIcon(context.getCloseDrawable(color))
    w(R.string.close_description)
}

private fun ActionBar.applyHomeIcon(homeIconDrawable: Drawable?) {
    s(true)
    x(homeIconDrawable)
}

/**
 * The color defaults to R.color.toolbar_icon when not given.
 */
fun ActionBar.setColoredCloseIcon(
    context: Context,
    @ColorRes color: Int = R.color.toolbar_icon
) {
    applyHomeIcon(context.getBackDrawable(color))
    w(R.string.back_description)
}
