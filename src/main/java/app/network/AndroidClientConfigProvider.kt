package app.network

import android.content.Context

/**
 * This Android client's platform and installed version, as the backend's setup request needs them.
 */
class AndroidClientConfigProvider(private val context: Context) : ClientConfigProvider {

    override fun getClientParameters(): Map<String, String> {
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "0"
        return mapOf("platform" to "android", "version" to version)
    }
}
