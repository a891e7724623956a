package catalog

import deeplink3.DeepLink

/**
 * A category of the catalogue tree, as the app's domain sees it. Sub-categories nest in
 * [categories]; [children] and [subCategories] are the names the category screens read them by.
 */
data class Category(
    val id: String,
    val name: String,
    val imageUrl: String? = null,
    val deepLink: DeepLink? = null,
    val categories: List<Category> = emptyList(),
    val customData: Any? = null,
) {
    val children: List<Category>
        get() = categories

    val subCategories: List<Category>
        get() = categories
}
