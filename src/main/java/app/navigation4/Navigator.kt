/*
 * Declares navigation to the share, product, settings and rating screens. Every method takes a
 * nullable Context, and sharing also takes view/name pairs for shared elements.
 */
package app.navigation4

import android.content.Context
import android.view.View
import androidx.core.util.Pair

interface Navigator {

    fun openShare(
        context: Context?,
        imageUrl: String,
        title: String,
        text: String?,
        sharedElements: List<Pair<View, String>>
    )

    fun openProduct(context: Context?)

    fun openSettings(context: Context?)

    fun openRating(context: Context?, rating: Float)
}
