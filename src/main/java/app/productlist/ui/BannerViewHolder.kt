package app.productlist.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import listing2.ListItem

/**
 * Subclasses may ignore the item, as EmptyBannerViewHolder does.
 */
abstract class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**bind [ListItem.CustomListItem] banner item to view holder */
    abstract fun bindBanner(item: ListItem.CustomListItem)
}
