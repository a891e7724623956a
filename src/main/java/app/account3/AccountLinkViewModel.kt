/*
 * Contract for a link row: content input, observable title and badge count, and a deep link result
 * to pass on.
 */
package app.account3

import androidx.lifecycle.LiveData
import app.menu.NavItem
import app.result2.Result
import app.result2.WishlistError
import deeplink3.DeepLink

interface AccountLinkViewModel {
    val title: LiveData<String?>
    fun setDeepLinkResult(poqResultDeepLink: Result<DeepLink, WishlistError>)
    fun setContent(uiAccountContent: NavItem.LinkItem)
    val badgeCount: LiveData<Int?>
}
