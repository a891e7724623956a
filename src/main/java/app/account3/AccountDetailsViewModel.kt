/*
 * Contract for the SpaceItem row, which only accepts content.
 */
package app.account3

import app.menu.NavItem

interface AccountDetailsViewModel {
    fun setContent(content: NavItem.SpaceItem)
}
