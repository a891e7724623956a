/*
 * Keeps the last SpaceItem set in contentLiveData; it has no derived values and no link to
 * AccountViewModel.
 */
package app.account3

import androidx.lifecycle.MutableLiveData
import app.menu.NavItem

class AccountDetailsViewModelImpl : AccountDetailsViewModel {
    val contentLiveData: MutableLiveData<NavItem.SpaceItem> = MutableLiveData()

    override fun setContent(content: NavItem.SpaceItem) {
        contentLiveData.value = content
    }
}
