/*
 * Contract for the state holder of a category screen. Views observe its LiveData outputs and drive
 * it through three commands. The exposed categoriesStore lets item view models change expansion
 * without going through those commands.
 */
package categories2

import androidx.lifecycle.LiveData
import app.result2.WishlistError
import category.CategoryNavigationDTO
import category.UiCategory
import category.list.CategoryListStore
import deeplink3.DeepLink

interface CategoriesViewModel {

    val loading: LiveData<Boolean>
    val categories: LiveData<List<UiCategory>>
    val title: LiveData<String>
    val error: LiveData<WishlistError>
    val navigation: LiveData<CategoryNavigationDTO>
    val isLoading: Boolean
    val deepLink: LiveData<DeepLink>
    val categoriesStore: CategoryListStore

    fun loadCategories()
    fun selectCategory(categoryId: String)
    fun openDeepLink(deepLink: DeepLink)
}
