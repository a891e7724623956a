/*
 * Carries the product video that the video fragment needs and rebuilds it from a Bundle.
 * fromBundle reads the key "productVideo", which is the same key VideoActivity.createIntent
 * writes, so the two names must stay in step. It throws unless that key holds a non-null value.
 */
package com.obvador.platform.view.video.ui

import android.os.Bundle
import android.os.Parcelable
import com.obvador.platform.view.video.model.ProductVideo
import java.io.Serializable
import androidx.navigation.NavArgs

data class PoqPdpVideoFragmentArgs(
    val productVideo: ProductVideo
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PoqPdpVideoFragmentArgs {
            // The bundle's class loader is set before any read so that ProductVideo can be
            // unparcelled with this module's classes.
            bundle.classLoader = PoqPdpVideoFragmentArgs::class.java.classLoader
            val __productVideo : ProductVideo?
            if (bundle.containsKey("productVideo")) {
                // A ProductVideo type that is neither Parcelable nor Serializable fails here with
                // UnsupportedOperationException, even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(ProductVideo::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProductVideo::class.java)) {
                    __productVideo = bundle.get("productVideo") as ProductVideo?
                    if (__productVideo == null) {
                        // A key that is present but holds null is rejected, just as a missing key
                        // is rejected at the outer else.
                        throw IllegalArgumentException("Argument \"productVideo\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ProductVideo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productVideo\" is missing and does not have an android:defaultValue")
            }
            return PoqPdpVideoFragmentArgs(__productVideo)
        }
    }
}
