package app.deeplink.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Owns the layout of the deep-link tab: inflates it, hands out its root and releases it.
 */
interface DeepLinkViewBinder {

    fun inflate(inflater: LayoutInflater, parent: ViewGroup?)

    /**
     * The inflated layout's root; null before [inflate].
     */
    val root: View?

    fun onDestroy()

    /**
     * Called when the tab is tapped again while shown.
     */
    fun onTabReselected()
}
