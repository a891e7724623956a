/*
 * Keeps a flat list of UI categories in LiveData and grows or shrinks it in place. setCategories
 * maps the given domain list with a null parent and keeps that domain tree. expandCategory finds
 * the tapped entry in the tree and inserts its mapped children just after it. collapseCategory
 * drops every entry whose parent references include the tapped id. Both then set isExpanded on the
 * matching entry.
 */
package category.list

import androidx.lifecycle.MutableLiveData
import catalog.Category
import category.UiCategory
import category.mapping.CategoryListMapper

class CategoryListStoreImpl(
    private val domainToUiCategoryListMapper: CategoryListMapper,
) : CategoryListStore {

    private val categoriesLiveData = MutableLiveData<List<UiCategory>>()

    /**
     * Domain tree from the last setCategories call; expandCategory searches it for the children to
     * insert.
     */
    private var categoryList = emptyList<Category>()

    override fun setCategories(categoryList: List<Category>) {
        // postValue applies the list later on the main thread, so a call made straight after this
        // may still read the old value.
        categoriesLiveData.postValue(domainToUiCategoryListMapper.mapCategories(null, categoryList))
        this.categoryList = categoryList
    }

    override fun observeCategories(): MutableLiveData<List<UiCategory>> = categoriesLiveData

    override fun expandCategory(uiCategory: UiCategory) {
        val categoryToExpand = findCategory(categoryList, uiCategory) ?: return
        val childList = categoryToExpand.children
        // Nothing happens until a list has been posted and applied.
        val currentCategoryList = categoriesLiveData.value ?: return
        val categoriesWithChildren = insertCategories(
            currentCategoryList,
            uiCategory,
            domainToUiCategoryListMapper.mapCategories(uiCategory, childList)
        )
        val expandedList = updateExpansion(
            categoriesWithChildren,
            uiCategory,
            true
        )
        categoriesLiveData.postValue(expandedList)
    }

    override fun collapseCategory(uiCategory: UiCategory) {
        val currentCategoryList = categoriesLiveData.value ?: return
        // Example: collapsing id 5 removes each entry whose parentCategoryReferenceList holds id
        // 5. The id 5 entry is then marked as not expanded.
        val collapsedList = currentCategoryList.filterNot { category ->
            containsChild(category, uiCategory)
        }
        val categoryUpdatedExpansion = updateExpansion(
            collapsedList,
            uiCategory,
            false
        )
        categoriesLiveData.postValue(categoryUpdatedExpansion)
    }

    // Depth-first search; a match deeper in the tree wins over the current level.
    private fun findCategory(
        categories: List<Category>,
        uiCategory: UiCategory,
    ): Category? {
        categories.forEach { category ->
            if (category.children.isNotEmpty()) {
                val categoryInSubtree = findCategory(category.children, uiCategory)
                if (categoryInSubtree != null) {
                    return categoryInSubtree
                }
            }
            if (category.id == uiCategory.id) return category
        }
        return null
    }

    private fun containsChild(parent: UiCategory, child: UiCategory): Boolean =
        parent.parentCategoryReferenceList.any { it.id == child.id }

    private fun insertCategories(
        categories: List<UiCategory>,
        uiCategory: UiCategory,
        uiCategoryListToAdd: List<UiCategory>,
    ): List<UiCategory> {
        val mutableCategories = categories.toMutableList()
        // indexOf matches by equality. If uiCategory is absent, it yields -1, so the children are
        // inserted at index 0.
        val index = mutableCategories.indexOf(uiCategory) + 1
        mutableCategories.addAll(index, uiCategoryListToAdd)
        return mutableCategories
    }

    private fun updateExpansion(
        categories: List<UiCategory>,
        uiCategory: UiCategory,
        isExpanded: Boolean,
    ): List<UiCategory> = categories.map { category ->
        if (category.id == uiCategory.id) {
            category.copy(isExpanded = isExpanded)
        } else {
            category
        }
    }
}
