/*
 * Holds the two string arguments of the review detail destination and rebuilds them from a Bundle
 * for navArgs. fromBundle requires both keys. A missing key or a null value throws
 * IllegalArgumentException, so a partial bundle never yields an instance.
 */
package com.obvador.platform.view.product.reviewdetail.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class PoqReviewDetailFragmentArgs(
    val productId: String,
    val listingId: String
) : NavArgs {
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PoqReviewDetailFragmentArgs {
            // Gives the bundle this class's loader before any key is read, which is needed for
            // unparcelling values stored in it.
            bundle.classLoader = PoqReviewDetailFragmentArgs::class.java.classLoader
            val __productId: String
            // containsKey tells an absent key apart from a key stored as null, so each case gets
            // its own message.
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                    ?: throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            val __listingId: String
            if (bundle.containsKey("listingId")) {
                __listingId = bundle.getString("listingId")
                    ?: throw IllegalArgumentException("Argument \"listingId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"listingId\" is missing and does not have an android:defaultValue")
            }
            return PoqReviewDetailFragmentArgs(__productId, __listingId)
        }
    }
}
