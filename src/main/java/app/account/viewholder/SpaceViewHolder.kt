package app.account.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.menu.NavItem

/**
 * Account row for a NavItem.SpaceItem.
 */
class SpaceViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * A space row shows nothing; its height comes from the layout.
     */
    fun bind(item: NavItem.SpaceItem) {
        itemView.tag = item.id
    }
}
