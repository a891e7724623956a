/*
 * Declares one initialization step that receives an Android Context.
 */
package app.init

import android.content.Context

interface AppInitializer {
    fun initialize(context: Context)
}
