/*
 * Base RecyclerView holder for listing items; subclasses do the binding in bindCarousel.
 */
package app.productlist.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import listing2.ListItem

abstract class CarouselViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /** Bind [ListItem.ListingItem] to the view */
    abstract fun bindCarousel(item: ListItem.ListingItem)

}
