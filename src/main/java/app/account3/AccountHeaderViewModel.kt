/*
 * Contract for the WelcomeItem header: content input and an observable subtitle.
 */
package app.account3

import androidx.lifecycle.LiveData
import app.menu.NavItem

interface AccountHeaderViewModel {
    fun setContent(uiAccountContent: NavItem.WelcomeItem)

    val subtitle: LiveData<String?>
}
