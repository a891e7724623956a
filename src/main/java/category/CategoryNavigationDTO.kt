package category

/**
 * Represents the data transfer object for category navigation.
 *
 * @property categoryId the ID of the category being navigated to.
 * @property categoryName the name of the category being navigated to.
 * @property parentCategoryId the ID of the parent category of the category being navigated to.
 * @property categoryTree the category tree of the category being navigated to.
 */
data class CategoryNavigationDTO(
    val categoryId: String,
    val categoryName: String,
    val parentCategoryId: String,
    val categoryTree: String
)
