package app.productlist.ui

import android.view.View
import listing2.ListItem

/**
 * Empty banner view holder
 */
open class EmptyBannerViewHolder(view: View) : BannerViewHolder(view) {
    /**
     * Leaves the view as inflated; the item is ignored.
     */
    override fun bindBanner(customProductListItem: ListItem.CustomListItem) {
        /** Nothing to bind here */
    }
}
