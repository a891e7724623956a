/*
 * Context helpers that convert dp to pixels, resolve the hosting FragmentActivity, find the
 * fragment a navigation host currently shows, and build tinted drawables. getLifecycleOwner
 * prefers that navigation fragment over the activity, so observers registered through it follow
 * the fragment's lifecycle. The back and close icons used by the ActionBar extensions come from
 * getTintedDrawable.
 */
package app.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.ContextThemeWrapper
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import androidx.appcompat.view.ContextThemeWrapper as AppCompatContextThemeWrapper
import androidx.core.graphics.drawable.DrawableCompat
import ui.R
import kotlin.math.roundToInt

/**
 * Scales by densityDpi over 160 and rounds the result; for example, 8dp at 480dpi gives 24 pixels.
 */
fun Context.dpToPx(dp: Float): Int = (
    dp * (resources.displayMetrics.densityDpi /
        DisplayMetrics.DENSITY_DEFAULT.toFloat())
).roundToInt()

/**
 * Unwraps at most one theme wrapper. Any other Context, or a wrapper whose base is not a
 * FragmentActivity, throws ClassCastException.
 */
fun Context.getFragmentActivity(): FragmentActivity =
    when (this) {
        is FragmentActivity -> this
        is AppCompatContextThemeWrapper -> this.baseContext as FragmentActivity
        else -> (this as ContextThemeWrapper).baseContext as FragmentActivity
    }

fun Context.getCurrentNavFragment(): Fragment? {
    return this.getFragmentActivity().supportFragmentManager.fragments.firstOrNull {
        it is NavHostFragment
    }?.childFragmentManager?.fragments?.let {
        // Takes the last child fragment of the first NavHostFragment, or null when there is no
        // host or the host holds no fragments.
        if (it.isNotEmpty()) it.last() else null
    }
}

fun Context.getLifecycle(): Lifecycle {
    return getLifecycleOwner().lifecycle
}

fun Context.getLifecycleOwner(): LifecycleOwner {
    return getCurrentNavFragment() ?: getFragmentActivity()
}

fun Context.getTintedDrawable(@DrawableRes drawableId: Int, @ColorRes color: Int): Drawable? {
    val drawable = ContextCompat.getDrawable(this, drawableId)
    return when (drawable) {
        null -> null
        else -> this.tintDrawable(drawable, ContextCompat.getColor(this, color))
    }
}

fun Context.tintDrawable(drawable: Drawable, @ColorInt color: Int): Drawable {
    // mutate keeps the tint from changing other drawables that share the same state.
    return DrawableCompat.wrap(drawable).mutate().also { DrawableCompat.setTint(it, color) }
}

fun Context.getBackDrawable(@ColorRes color: Int): Drawable? = getTintedDrawable(R.drawable.ic_back, color)

fun Context.getCloseDrawable(@ColorRes color: Int): Drawable? = getTintedDrawable(R.drawable.ic_close, color)
