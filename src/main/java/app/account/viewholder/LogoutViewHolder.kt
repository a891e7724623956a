package app.account.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.account3.AccountActionsViewModel
import app.menu.NavItem
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

/**
 * Account row for a NavItem.LogoutItem.
 */
class LogoutViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * A click logs the user out through the row view model, which calls the screen's
     * AccountViewModel.
     */
    fun bind(item: NavItem.LogoutItem) {
        itemView.setOnClickListener { view ->
            val actionsViewModel: AccountActionsViewModel =
                KoinJavaComponent.get(AccountActionsViewModel::class.java, null) { parametersOf(view.context) }
            actionsViewModel.setContent(item)
            actionsViewModel.onClick()
        }
    }
}
