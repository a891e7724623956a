package app.account.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.menu.NavItem

/**
 * Account row of a client-defined item type. The platform has no custom rows of its own, so the
 * default holder only keeps the item's data on its view for the client's code to read.
 */
open class CustomViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    open fun bind(item: NavItem.CustomItem) {
        itemView.tag = item.customData
    }
}
