/*
 * Contract for turning domain categories into an observable list of UI categories whose entries
 * can be expanded and collapsed.
 */
package category.list

import androidx.lifecycle.LiveData
import catalog.Category
import category.UiCategory

interface CategoryListStore {
    fun setCategories(categoryList: List<Category>)
    fun observeCategories(): LiveData<List<UiCategory>>
    fun expandCategory(uiCategory: UiCategory)
    fun collapseCategory(uiCategory: UiCategory)
}
