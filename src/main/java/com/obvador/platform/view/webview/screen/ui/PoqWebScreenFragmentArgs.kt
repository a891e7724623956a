package com.obvador.platform.view.webview.screen.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the webscreen fragment.
 *
 * @property url The screen url.
 * @property title The optional screen title.
 */
@Suppress("UNNECESSARY_SAFE_CALL")
data class PoqWebScreenFragmentArgs(val url: String, val title: String?) : NavArgs {

    /**
     * Let us transform our data into a bundle for navigation usage.
     */
    @Suppress("DEPRECATION")
    fun toBundle(): Bundle {
        val result = Bundle()

        result.putString("url", this.url)
        // The title key is written even when its value is null, so fromBundle finds it present and
        // keeps the null.
        result.putString("title", this.title)

        return result
    }

    companion object {

        /**
         * Let us translate a bundle into our class.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PoqWebScreenFragmentArgs {
            @Suppress("DEPRECATION", "SENSELESS_COMPARISON")
            val result: PoqWebScreenFragmentArgs
            // The class loader is set before any read, so the bundle unparcels with this module's
            // classes.
            bundle.classLoader = PoqWebScreenFragmentArgs::class.java.classLoader
            // A missing url key and a url stored as null both throw, because url is non-null.
            if (bundle.containsKey("url")) {
                // Let us read the given screen url.
                val url = bundle.getString("url") ?: throw IllegalArgumentException(
                    "Argument \"url\" is marked as non-null " + "but was passed a null value."
                )

                // Let us read the screen title, which may be null.
                val title = if (bundle.containsKey("title")) {
                    // The title key must be present, but its value may be null; bundles from
                    // toBundle always pass this check.
                    bundle.getString("title")
                } else {
                    throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
                }

                // Let us package all of this in a result.
                result = PoqWebScreenFragmentArgs(url, title)
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            return result
        }
    }
}
