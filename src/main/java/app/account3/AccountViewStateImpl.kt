/*
 * Splits a BannerItem into four nullable LiveData next to the item itself, all refreshed together
 * on every setContent call.
 */
package app.account3

import androidx.lifecycle.MutableLiveData
import app.menu.NavItem

class AccountViewStateImpl : AccountViewState {

    val contentLiveData: MutableLiveData<NavItem.BannerItem> = MutableLiveData()
    override val title: MutableLiveData<String?> = MutableLiveData()

    override val subtitle: MutableLiveData<String?> = MutableLiveData()
    override val badgeCount: MutableLiveData<Int?> = MutableLiveData()
    override val unreadCount: MutableLiveData<Int?> = MutableLiveData()

    override fun setContent(uiAccountContent: NavItem.BannerItem) {
        contentLiveData.value = uiAccountContent
        title.value = uiAccountContent.title
        subtitle.value = uiAccountContent.imageUrl
        // With no imageSize both counts become null; with an imageSize holding badgeCount 2 and
        // unreadCount 5, badgeCount gets 2 and unreadCount gets 5.
        badgeCount.value = uiAccountContent.imageSize?.badgeCount
        unreadCount.value = uiAccountContent.imageSize?.unreadCount
    }
}
