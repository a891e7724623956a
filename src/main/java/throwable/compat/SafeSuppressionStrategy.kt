package throwable.compat

import app.exceptions.ThrowableSuppressor

/**
 * Suppresses exceptions with [Throwable.addSuppressed] when the SDK version supports it.
 */
public open class SafeSuppressionStrategy : ThrowableSuppressor() {

    /**
     * Adds [exception] to the list of suppressed exceptions of [cause].
     */
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Throwable.addSuppressed is available from API level 19
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            // Below API 19 the parent strategy handles suppression instead.
            super.addSuppressed(cause, exception)
        }
    }

    /**
     * The version is read once, on first access to this object.
     */
    private object SdkVersionHolder {
        @JvmField
        val sdkVersion: Int? = run {
            val sdkInt = try {
                // Reflection lets this run off Android. Any failure, or a non-positive version,
                // yields null.
                val version = Class.forName("android.os.Build\$VERSION")
                version.getField("SDK_INT").get(null) as? Int
            } catch (e: Throwable) {
                null
            }
            if (sdkInt != null && sdkInt > 0) sdkInt else null
        }
    }

    // An unknown SDK version (not running on Android) counts as supported.
    private fun isSdkAtLeast(sdkVersion: Int): Boolean =
        SdkVersionHolder.sdkVersion?.let { it >= sdkVersion } ?: true
}
