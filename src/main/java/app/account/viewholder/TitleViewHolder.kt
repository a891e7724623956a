/*
 * Binds a title item's text to the account row's single text view; the row sets no click handling.
 */
package app.account.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.menu.NavItem

/**
 * Account row for a NavItem.TitleItem.
 */
class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Looked up once per holder; the !! makes construction fail if the layout lacks this id.
     */
    private val titleView: TextView = itemView.findViewById<TextView>(R.id.accountTitle)!!

    /**
     * Shows the section title.
     */
    fun bind(item: NavItem.TitleItem) {
        titleView.text = item.title
    }
}
