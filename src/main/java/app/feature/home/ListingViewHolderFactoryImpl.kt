/*
 * Wraps a view in a carousel host holder and adapts its callback to the navigate signature.
 */
package app.feature.home

import android.content.Context
import android.view.View
import androidx.core.util.Pair
import app.productlist.ui.CarouselHostViewHolder
import app.productlist.ui.CarouselViewHolder

class ListingViewHolderFactoryImpl : ListingViewHolderFactory {
    override fun createHolder(view: View, navigate: Function5<Context, String, String, String, List<Pair<View, String>>, Unit>): CarouselViewHolder {
        // orEmpty turns any null among the three strings into an empty string, so navigate always
        // receives non-null values.
        return CarouselHostViewHolder(view) { c, p, l, i, e -> navigate(c, p.orEmpty(), l.orEmpty(), i.orEmpty(), e) }
    }
}
