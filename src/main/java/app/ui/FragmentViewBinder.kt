package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Owns the layout of a tab fragment: inflates it, loads its content and releases it.
 */
interface FragmentViewBinder {

    fun inflate(inflater: LayoutInflater, parent: ViewGroup?)

    /**
     * The inflated layout's root; only valid after [inflate].
     */
    val root: View

    /**
     * Loads (or reloads) the content shown in the layout.
     */
    fun onCreate()

    fun onDestroy()

    fun scrollToTop()
}
