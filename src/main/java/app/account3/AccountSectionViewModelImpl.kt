/*
 * Keeps the TitleItem and copies its title into title; each setContent call replaces both values
 * together.
 */
package app.account3

import androidx.lifecycle.MutableLiveData
import app.menu.NavItem

class AccountSectionViewModelImpl : AccountSectionViewModel {

    val contentLiveData: MutableLiveData<NavItem.TitleItem> = MutableLiveData()

    override val title: MutableLiveData<String?> = MutableLiveData()

    override fun setContent(content: NavItem.TitleItem) {
        contentLiveData.value = content
        title.value = content.title
    }
}
