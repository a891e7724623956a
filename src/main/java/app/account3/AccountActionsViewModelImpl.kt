/*
 * Holds the latest LogoutItem in contentLiveData and hands clicks to the shared AccountViewModel's
 * logout.
 */
package app.account3

import androidx.lifecycle.MutableLiveData
import app.menu.NavItem

class AccountActionsViewModelImpl(private val accountViewModel: AccountViewModel) : AccountActionsViewModel {
    override fun setContent(uiAccountContent: NavItem.LogoutItem) {
        contentLiveData.value = uiAccountContent
    }

    val contentLiveData: MutableLiveData<NavItem.LogoutItem> = MutableLiveData()

    override fun onClick() {
        // Nothing changes locally; the whole logout runs in the shared AccountViewModel.
        accountViewModel.logout()
    }
}
