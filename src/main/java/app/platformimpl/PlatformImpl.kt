package app.platformimpl

import android.content.Context
import android.content.res.Resources
import app.platform.Platform

/**
 * The app's platform: the package's name for [name] and the API level of the platform
 * implementation registered under the "Platform" qualifier, which it wraps.
 */
class PlatformImpl(
    private val context: Context,
    private val resources: Resources,
    private val platform: Platform
) : Platform {

    override val name: String
        get() = context.packageName

    override val apiLevel: Int
        get() = platform.apiLevel
}
