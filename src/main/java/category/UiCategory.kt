package category

import deeplink3.DeepLink

/**
 * Represents a category available in the UI.
 * @param id category id.
 * @param parentCategoryReferenceList lis of categories that have this category as direct subcategory.
 * @param name name of the category.
 * @param imageUrl image url of the category. Null if no image is available.
 * @param deepLink deep link of the category. Null if no deep link is available.
 * @param hasSubCategories true if the category has subcategories, false otherwise.
 * @param isExpanded true if the category is expanded, false otherwise.
 * @param customData custom data.
 */
data class UiCategory(
    val id: String,
    val parentCategoryReferenceList: List<ParentCategoryReference>,
    val name: String,
    val imageUrl: String?,
    val deepLink: DeepLink?,
    val hasSubCategories: Boolean,
    val isExpanded: Boolean,
    val customData: Any?,
)
