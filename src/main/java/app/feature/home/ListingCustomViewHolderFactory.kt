/*
 * Contract for building a banner holder from a parent view group and a view type.
 */
package app.feature.home

import android.view.ViewGroup
import app.productlist.ui.BannerViewHolder

interface ListingCustomViewHolderFactory {
    fun createHolder(parent: ViewGroup, viewType: Int): BannerViewHolder
}
