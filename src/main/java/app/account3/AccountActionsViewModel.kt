/*
 * Contract for the logout row: it receives a LogoutItem and reacts to clicks.
 */
package app.account3

import app.menu.NavItem

interface AccountActionsViewModel {
    fun setContent(uiAccountContent: NavItem.LogoutItem)

    fun onClick()
}
