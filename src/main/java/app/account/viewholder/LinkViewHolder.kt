package app.account.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.account3.AccountLinkViewModel
import app.menu.NavItem
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

/**
 * Account row for a NavItem.LinkItem.
 */
class LinkViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val titleView: TextView = itemView.findViewById<TextView>(R.id.accountLinkTitle)!!
    private val badgeView: TextView = itemView.findViewById<TextView>(R.id.accountLinkBadge)!!

    /**
     * Shows the link's title and badge (hidden when the count is 0). A click hands the link's
     * deep link result to the screen's AccountViewModel through the row view model.
     */
    fun bind(item: NavItem.LinkItem) {
        titleView.text = item.title
        badgeView.text = item.badgeCount.toString()
        badgeView.visibility = if (item.badgeCount > 0) View.VISIBLE else View.GONE
        itemView.setOnClickListener { view ->
            val linkViewModel: AccountLinkViewModel =
                KoinJavaComponent.get(AccountLinkViewModel::class.java, null) { parametersOf(view.context) }
            linkViewModel.setContent(item)
            linkViewModel.setDeepLinkResult(item.deepLink)
        }
    }
}
