/*
 * Contract for a banner row: content input and observable title, subtitle, badge and unread
 * counts.
 */
package app.account3

import androidx.lifecycle.LiveData
import app.menu.NavItem

interface AccountViewState {
    fun setContent(uiAccountContent: NavItem.BannerItem)

    val unreadCount: LiveData<Int?>

    val badgeCount: LiveData<Int?>

    val subtitle: LiveData<String?>

    val title: LiveData<String?>
}
