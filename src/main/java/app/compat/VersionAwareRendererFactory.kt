/*
 * Chooses which mf0.c_2 b() returns, based on the Android API level read through reflection: at
 * level N or above the result is nf0.a_2(), and below it the call goes to the parent.
 */
package app.compat

import android.os.Build

open class VersionAwareRendererFactory : ef0.a_2() {

    override fun b(): mf0.c_2 {
        return if (isSdkAtLeast(Build.VERSION_CODES.N)) {
            nf0.a_2()
        } else {
            super.b()
        }
    }

    private fun isSdkAtLeast(apiLevel: Int): Boolean {
        val sdkVersion = BuildVersionHolder.sdkInt
        // When the level cannot be read, the check counts as passed, so b() takes the nf0.a_2
        // branch.
        return sdkVersion == null || sdkVersion >= apiLevel
    }

    // SDK_INT read reflectively; null when it cannot be read or is not positive
    private object BuildVersionHolder {
        @JvmField
        val sdkInt: Int? = run {
            val value = runCatching {
                val buildVersionClass = Class.forName("android.os.Build\$VERSION")
                val field = buildVersionClass.getField("SDK_INT")
                field.get(null) as? Int
            }.getOrNull()
            value?.takeIf { it > 0 }
        }
    }
}
