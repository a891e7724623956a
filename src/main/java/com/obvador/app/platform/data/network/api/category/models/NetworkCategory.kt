package com.obvador.app.platform.data.network.api.category.models

/**
 * One category of the category menu, as the backend sends it.
 */
class NetworkCategory(
    val id: Int? = null,
    val parentCategoryId: Int? = null,
    val title: String? = null,
    val categoryId: Int? = null,
    val sortIndex: Int? = null,
    val thumbnailUrl: String? = null,
    val categoryType: String? = null,
    val hasSubCategory: Boolean? = null,
    val deeplinkUrl: String? = null
)
