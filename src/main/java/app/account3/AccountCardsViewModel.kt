/*
 * Contract for the LoginRegisterItem row: content input, refresh and retry actions, and observable
 * count, subtitle and badge values.
 */
package app.account3

import androidx.lifecycle.LiveData
import app.menu.NavItem

interface AccountCardsViewModel {
    fun setContent(uiAccountContent: NavItem.LoginRegisterItem)

    fun refresh()


    val countLiveData: LiveData<Int?>

    fun onRetry()


    val subtitle: LiveData<String?>

    val badgeCount: LiveData<Int?>

}
