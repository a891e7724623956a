package app.search.res

import app.application.R

/**
 * The drawables of the search list screen (ListScreenBinding).
 */
object SearchDrawables {
    /** The empty screen's icon. */
    @JvmField
    val emptyIcon: Int = R.drawable.ic_shortcut_search
}
