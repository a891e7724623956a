/*
 * Builds a banner holder by inflating one fixed empty-banner layout into the parent; viewType is
 * not consulted, so every call gets the same kind of row.
 */
package app.feature.home

import android.view.LayoutInflater
import android.view.ViewGroup
import app.image.resolveLayoutResource
import app.productlist.layout.ListingLayouts
import app.productlist.ui.BannerViewHolder
import app.productlist.ui.EmptyBannerViewHolder

class ListingCardHolderFactoryImpl : ListingCustomViewHolderFactory {
    override fun createHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val layout = resolveLayoutResource(parent.context.resources, ListingLayouts.emptyBanner)
        // With attachToRoot false, the view takes the parent's layout params but is not added to
        // it, so attaching it is left to the caller.
        val v = layoutInflater.inflate(layout, parent, false)
        return EmptyBannerViewHolder(v)
    }
}
