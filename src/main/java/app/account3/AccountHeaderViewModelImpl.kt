/*
 * Stores a WelcomeItem and splits it into subtitle and bodyLiveData, both nullable; every
 * setContent call overwrites all three values.
 */
package app.account3

import androidx.lifecycle.MutableLiveData
import app.menu.NavItem

class AccountHeaderViewModelImpl() : AccountHeaderViewModel {
    val contentLiveData: MutableLiveData<NavItem.WelcomeItem> = MutableLiveData()


    override val subtitle: MutableLiveData<String?> = MutableLiveData()
    val bodyLiveData: MutableLiveData<String?> = MutableLiveData()

    override fun setContent(uiAccountContent: NavItem.WelcomeItem) {
        contentLiveData.value = uiAccountContent
        // subtitle carries firstName, and the body carries lastName.
        subtitle.value = uiAccountContent.firstName
        bodyLiveData.value = uiAccountContent.lastName

    }
}
