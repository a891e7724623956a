/*
 * Declares a startup step that runs with a supplied Context.
 */
package app.startup

import android.content.Context

interface StartupTask {

    fun run(estimatedApplicationContext: Context)
}
