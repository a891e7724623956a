/*
 * Wraps an Android View as a ViewHost, adding no members.
 */
package app.view2

import android.view.View

internal class ViewWrapper(private val view: View) : ViewHost
