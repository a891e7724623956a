/*
 * Contract for a section title row: content input and an observable title.
 */
package app.account3

import androidx.lifecycle.LiveData
import app.menu.NavItem

interface AccountSectionViewModel {
    val title: LiveData<String?>
    fun setContent(content: NavItem.TitleItem)
}
