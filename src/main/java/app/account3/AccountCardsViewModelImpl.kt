/*
 * Spreads a LoginRegisterItem over four LiveData and forwards refresh and retry to the shared
 * AccountViewModel.
 */
package app.account3

import androidx.lifecycle.MutableLiveData
import app.menu.NavItem

class AccountCardsViewModelImpl(private val accountViewModel: AccountViewModel) : AccountCardsViewModel {

    val contentLiveData: MutableLiveData<NavItem.LoginRegisterItem> = MutableLiveData()

    override val countLiveData: MutableLiveData<Int?> = MutableLiveData()

    override val subtitle: MutableLiveData<String?> = MutableLiveData()

    override val badgeCount: MutableLiveData<Int?> = MutableLiveData()

    override fun setContent(uiAccountContent: NavItem.LoginRegisterItem) {
        contentLiveData.value = uiAccountContent
        subtitle.value = uiAccountContent.imageUrl
        // imageSize is optional; when it is null, badgeCount and countLiveData are both set to
        // null rather than keeping their old values.
        badgeCount.value = uiAccountContent.imageSize?.badgeCount
        countLiveData.value = uiAccountContent.imageSize?.unreadCount
    }

    /**
     * Like refresh, this only delegates; the shared view model decides what a retry does.
     */
    override fun onRetry() {
        accountViewModel.onRetry()
    }

    override fun refresh() {
        accountViewModel.refresh()
    }
}
