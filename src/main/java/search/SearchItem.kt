package search

/**
 * A search entry: a keyword the user searched or a predicted category (id, title, link and parent
 * titles), with its numeric type.
 */
data class SearchItem(
    val keyword: String?,
    val categoryId: String?,
    val category: String?,
    val parentCategoryId: Int?,
    val parentCategoryTitleList: List<String>?,
    val type: Int,
    val deeplinkUrl: String?
) {
    /** The parents' titles and the item's own title, as app.provider3's category titles read them. */
    val parentNames: List<String>? = parentCategoryTitleList
    val name: String? = category

    class Builder {
        private var keyword: String? = null
        private var categoryId: String? = null
        private var category: String? = null
        private var parentCategoryId: Int? = null
        private var parentCategoryTitleList: List<String>? = null
        private var type: Int = 0
        private var deeplinkUrl: String? = null

        fun keyword(keyword: String?) = apply { this.keyword = keyword }
        fun categoryId(categoryId: String?) = apply { this.categoryId = categoryId }
        fun category(category: String?) = apply { this.category = category }
        fun parentCategoryId(parentCategoryId: Int?) = apply { this.parentCategoryId = parentCategoryId }
        fun parentCategoryTitleList(titles: List<String>?) = apply { this.parentCategoryTitleList = titles }
        fun type(type: Int) = apply { this.type = type }

        // A prediction's id is its category id; its title is both the keyword and the category.
        fun setId(id: String?) = categoryId(id)
        fun setTitle(title: String?) = keyword(title).category(title)
        fun setDeeplinkUrl(deeplinkUrl: String?) = apply { this.deeplinkUrl = deeplinkUrl }
        fun setParentTitles(titles: List<String?>?) = parentCategoryTitleList(titles?.filterNotNull())
        fun setType(type: Int) = type(type)

        fun build() = SearchItem(keyword, categoryId, category, parentCategoryId, parentCategoryTitleList, type, deeplinkUrl)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun newBuilder() = Builder()
    }
}
