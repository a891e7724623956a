package category

import catalog.Category

/**
 * The catalogue's category tree for one country: the top-level categories and the screen's
 * header data (title, banner image, custom items).
 */
data class CategoryTree(
    val categories: List<Category> = emptyList(),
    val title: String? = null,
    val bannerImageUrl: String? = null,
    val items: Any? = null,
    val customData: Any? = null,
)
