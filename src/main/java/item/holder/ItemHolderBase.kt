/*
 * Abstract RecyclerView holder for listing rows; subclasses show a ListingItem in bind.
 */
package item.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import listing2.ListItem

abstract class ItemHolderBase(
    view: View
) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: ListItem.ListingItem)
}
