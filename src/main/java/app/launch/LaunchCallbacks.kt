/*
 * Callbacks a launch flow invokes as it prepares, shows, hides and opens a target.
 */
package app.launch

import android.content.Context

interface LaunchCallbacks {
    fun onPrepare(context: Context)
    fun onShow(context: Context)
    fun onHide(context: Context)
    fun openTarget(context: Context, target: String)
}
