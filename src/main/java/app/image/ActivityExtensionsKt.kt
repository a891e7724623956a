/*
 * Activity helpers for blocking touches on the window, playing paired slide transitions, finding
 * the content view and loading the screen title. The toolbar setup functions set the support
 * action bar's title from the activity's manifest label, then install a tinted back or close icon
 * through the ActionBar extensions. Call each overrideTransition function right after
 * startActivity or finish, because overridePendingTransition only applies then.
 */
package app.image

import android.app.Activity
import android.content.pm.PackageManager
import android.util.Log
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import ui.R

fun Activity.setWindowFlags() {
    // Makes the whole window ignore touches. Callers must clear FLAG_NOT_TOUCHABLE themselves, as
    // BaseActivity.handleBackPress does when the activity is not finishing.
    window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

fun Activity.overrideTransitionForward() {
    overridePendingTransition(R.anim.forward_enter, R.anim.forward_exit)
}

fun Activity.overrideTransitionBack() {
    overridePendingTransition(R.anim.back_enter, R.anim.back_exit)
}

fun Activity.overrideTransitionUp() {
    overridePendingTransition(R.anim.up_enter, R.anim.up_exit)
}

fun Activity.overrideTransitionDown() {
    overridePendingTransition(R.anim.down_enter, R.anim.down_exit)
}

/**
 * Returns the first child of the android.R.id.content frame, which is the root of the layout
 * passed to setContentView. It throws if that child is missing or is not a ViewGroup.
 */
fun Activity.getContentView(): ViewGroup = (findViewById<ViewGroup>(android.R.id.content))!!.getChildAt(0) as ViewGroup

/**
 * Reads the activity's label from its manifest entry. On NameNotFoundException it logs the error
 * and returns an empty title.
 */
fun Activity.getActivityTitle(): String = try {
    packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA)
        .loadLabel(packageManager).toString()
} catch (e: PackageManager.NameNotFoundException) {
    Log.e("Acme Activity", e.toString(), e)
    ""
}

private fun AppCompatActivity.setTitleFromActivity() {
    supportActionBar?.setTitle(getActivityTitle())
}

fun AppCompatActivity.setupToolbar() {
    setTitleFromActivity()
    supportActionBar?.setColoredHomeIcon(context = this, color = R.color.toolbar_icon)
}

fun AppCompatActivity.setupToolbarWithIcon(@ColorRes color: Int) {
    setTitleFromActivity()
    supportActionBar?.setColoredHomeIcon(context = this, color = color)
}

fun AppCompatActivity.setupToolbarClose() {
    setTitleFromActivity()
    supportActionBar?.setColoredCloseIcon(context = this, color = R.color.toolbar_icon)
}

fun AppCompatActivity.setupToolbarCloseWithIcon(@ColorRes color: Int) {
    setTitleFromActivity()
    supportActionBar?.setColoredCloseIcon(context = this, color = color)
}
