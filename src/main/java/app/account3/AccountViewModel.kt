/*
 * Shared screen contract: the item view models forward their actions here, and it exposes the item
 * list, the summed link badge count, loading state, errors, deep links, and refresh and retry
 * events as LiveData.
 */
package app.account3

import androidx.lifecycle.LiveData
import app.menu.NavItem
import app.result2.Result
import app.result2.WishlistError
import deeplink3.DeepLink

interface AccountViewModel {
    val count: LiveData<Int?>
    val loadingState: LiveData<Boolean>
    val linkError: LiveData<WishlistError>
    val refreshEvent: LiveData<Unit>
    val retryEvent: LiveData<Unit>
    val accountError: LiveData<WishlistError>
    val deepLink: LiveData<DeepLink>
    val accountContents: LiveData<List<NavItem>>
    fun loadAccountContent()
    fun refresh()
    fun setDeepLinkResult(poqResultDeepLink: Result<DeepLink, WishlistError>)
    fun isLoading(): Boolean
    fun onRetry()
    fun logout()
}
