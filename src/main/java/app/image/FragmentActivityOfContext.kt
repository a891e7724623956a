package app.image

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

/**
 * The FragmentActivity this context belongs to, found by unwrapping ContextWrappers. Throws when
 * the context is not backed by a FragmentActivity.
 */
fun Context.fragmentActivity(): FragmentActivity {
    var current: Context? = this
    while (current != null) {
        if (current is FragmentActivity) return current
        current = (current as? ContextWrapper)?.baseContext
    }
    throw IllegalStateException("$this is not backed by a FragmentActivity")
}
