/*
 * Shows a LinkItem through title and badgeCount and passes deep link results straight to the
 * shared AccountViewModel, which turns them into deepLink or linkError events.
 */
package app.account3

import androidx.lifecycle.MutableLiveData
import app.menu.NavItem
import app.result2.Result
import app.result2.WishlistError
import deeplink3.DeepLink

class AccountLinkViewModelImpl(private val accountViewModel: AccountViewModel) : AccountLinkViewModel {
    val contentLiveData: MutableLiveData<NavItem.LinkItem> = MutableLiveData()

    override val title: MutableLiveData<String?> = MutableLiveData()

    override val badgeCount: MutableLiveData<Int?> = MutableLiveData()

    /**
     * No state is kept here, so a result routed through any link row lands in the same
     * AccountViewModel.
     */
    override fun setDeepLinkResult(poqResultDeepLink: Result<DeepLink, WishlistError>) {
        accountViewModel.setDeepLinkResult(poqResultDeepLink)
    }

    override fun setContent(uiAccountContent: NavItem.LinkItem) {
        contentLiveData.value = uiAccountContent
        title.value = uiAccountContent.title
        badgeCount.value = uiAccountContent.badgeCount
    }

}
