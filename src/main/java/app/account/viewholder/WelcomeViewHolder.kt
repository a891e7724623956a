package app.account.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.menu.NavItem

/**
 * Account row for a NavItem.WelcomeItem; the client's row (its own layout) extends it.
 */
open class WelcomeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val nameView: TextView? = itemView.findViewById<TextView>(R.id.accountWelcomeName)

    /**
     * Greets the user by first and last name.
     */
    open fun bind(item: NavItem.WelcomeItem) {
        nameView?.text = listOf(item.firstName, item.lastName).filter { it.isNotBlank() }.joinToString(" ")
    }
}
