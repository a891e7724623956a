/*
 * Holds display state for one category row and routes its taps back to the owning
 * CategoriesViewModel. bind copies fields of a UiCategory into separate LiveData and also keeps
 * the category itself. onClick later reads that kept category to choose among opening a deep link,
 * toggling expansion in the shared store, or selecting the category.
 */
package categories2

import androidx.lifecycle.MutableLiveData
import category.UiCategory

class CategoryItemViewModelImpl(
    private val categoriesViewModel: CategoriesViewModel
) : CategoryItemViewModel {

    /**
     * The bound category is kept here because onClick needs the full object, not just the
     * displayed fields.
     */
    val uiCategoryLiveData = MutableLiveData<UiCategory>()
    private val nameLiveData = MutableLiveData<String>()
    private val descriptionLiveData = MutableLiveData<String?>()
    private val childCountLiveData = MutableLiveData<Int>()
    private val hasSelectedChildLiveData = MutableLiveData<Boolean>()
    private val isSelectedLiveData = MutableLiveData<Boolean>()
    private val arrowVisibleLiveData = MutableLiveData<Boolean>()

    override val isArrowVisible: MutableLiveData<Boolean>
        get() = arrowVisibleLiveData

    override val name: MutableLiveData<String>
        get() = nameLiveData

    override val description: MutableLiveData<String?>
        get() = descriptionLiveData

    override val hasSelectedChild: MutableLiveData<Boolean>
        get() = hasSelectedChildLiveData

    override val isSelected: MutableLiveData<Boolean>
        get() = isSelectedLiveData

    override val childCount: MutableLiveData<Int>
        get() = childCountLiveData

    override fun bind(uiCategory: UiCategory) {
        uiCategoryLiveData.value = uiCategory
        nameLiveData.value = uiCategory.name
        // The description stream is filled from the category's imageUrl.
        descriptionLiveData.value = uiCategory.imageUrl
        childCountLiveData.value = uiCategory.parentCategoryReferenceList.size
        hasSelectedChildLiveData.value = uiCategory.parentCategoryReferenceList.any { it.hasImage }
        isSelectedLiveData.value = uiCategory.isExpanded
        arrowVisibleLiveData.value = uiCategory.hasSubCategories
    }

    override fun onClick() {
        // Before bind has run nothing is stored, so a click does nothing.
        uiCategoryLiveData.value?.let { uiCategory ->
            when {
                // Branch order matters: a deep link wins even when the category has subcategories,
                // and only categories with neither reach selectCategory. Example: no deep link,
                // hasSubCategories true, isExpanded false leads to expandCategory.
                uiCategory.deepLink != null ->
                    categoriesViewModel.openDeepLink(uiCategory.deepLink)
                uiCategory.hasSubCategories && uiCategory.isExpanded ->
                    categoriesViewModel.categoriesStore.collapseCategory(uiCategory)
                uiCategory.hasSubCategories && !uiCategory.isExpanded ->
                    categoriesViewModel.categoriesStore.expandCategory(uiCategory)
                else -> categoriesViewModel.selectCategory(uiCategory.id)
            }
        }
    }
}
