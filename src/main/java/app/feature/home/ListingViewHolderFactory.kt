/*
 * Contract for wrapping an inflated view in a carousel holder that reports navigation through the
 * given five-argument callback.
 */
package app.feature.home

import android.content.Context
import android.view.View
import androidx.core.util.Pair
import app.productlist.ui.CarouselViewHolder

interface ListingViewHolderFactory {
    fun createHolder(view: View, navigate: Function5<Context, String, String, String, List<Pair<View, String>>, Unit>): CarouselViewHolder
}
