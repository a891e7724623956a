/*
 * Serializable category record with ten fields that are fixed at construction. It has hand-written
 * equals, hashCode and toString that cover every field, including the private ones. The
 * companion's build() accepts nullable arguments and fills gaps with defaults, and EMPTY is one
 * shared all-default instance.
 */
package model.category

import java.io.Serializable

class Category(
    id: Int,
    parentCategoryId: Int,
    title: String,
    categoryId: Int,
    sortIndex: Int,
    thumbnailUrl: String,
    categoryType: String,
    hasSubCategory: Boolean,
    deeplinkUrl: String,
    custom: Serializable?
) : Serializable {

    val id: Int
    val parentCategoryId: Int
    val title: String
    val categoryId: Int
    /**
     * sortIndex, categoryType and custom are private, but they still take part in equals, hashCode
     * and toString, so two categories that differ only in these are not equal.
     */
    private val sortIndex: Int
    val thumbnailUrl: String
    private val categoryType: String
    val hasSubCategory: Boolean
    val deeplinkUrl: String
    private val custom: Serializable?

    val hasParentCategory: Boolean
        get() = parentCategoryId != 0

    /**
     * The plain constructor parameters are copied into the read-only properties here, because they
     * are not declared as val.
     */
    init {
        this.id = id
        this.parentCategoryId = parentCategoryId
        this.title = title
        this.categoryId = categoryId
        this.sortIndex = sortIndex
        this.thumbnailUrl = thumbnailUrl
        this.categoryType = categoryType
        this.hasSubCategory = hasSubCategory
        this.deeplinkUrl = deeplinkUrl
        this.custom = custom
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // An instance check is enough here because Category is final and cannot be subclassed.
        if (other !is Category) {
            return false
        }

        if (this.id != other.id) {
            return false
        }

        if (this.parentCategoryId != other.parentCategoryId) {
            return false
        }
        if (this.title != other.title) {
            return false
        }

        if (this.categoryId != other.categoryId) {
            return false
        }
        if (this.sortIndex != other.sortIndex) {
            return false
        }
        if (this.thumbnailUrl != other.thumbnailUrl) {
            return false
        }
        if (this.categoryType != other.categoryType) {
            return false
        }
        if (this.hasSubCategory != other.hasSubCategory) {
            return false
        }

        if (this.deeplinkUrl != other.deeplinkUrl) {
            return false
        }
        // custom is compared with equals semantics, so two null values count as equal.
        if (this.custom != other.custom) {
            return false
        }

        return true
    }

    /**
     * The hash uses the usual 31-multiplier chain over the same fields that equals checks, so
     * equal categories always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + parentCategoryId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + categoryId.hashCode()
        result = 31 * result + sortIndex.hashCode()
        result = 31 * result + thumbnailUrl.hashCode()
        result = 31 * result + categoryType.hashCode()
        // A boolean contributes 1 for true and 0 for false.
        result = 31 * result + (if (hasSubCategory) 1 else 0)

        result = 31 * result + deeplinkUrl.hashCode()
        // A null custom contributes 0. For EMPTY every field hashes to 0 (0 ints, "" strings,
        // false, null), so EMPTY.hashCode() is 0.
        result = 31 * result + (custom?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Category(" +
            "id=$id, " +
            "parentCategoryId=$parentCategoryId, " +
            "title=$title, " +
            "categoryId=$categoryId, " +
            "sortIndex=$sortIndex, " +
            "thumbnailUrl=$thumbnailUrl, " +
            "categoryType=$categoryType, " +
            "hasSubCategory=$hasSubCategory, " +
            "deeplinkUrl=$deeplinkUrl, " +
            "custom=$custom)"
    }

    companion object {

        @JvmField
        val EMPTY: Category = build()

        // Missing values fall back to 0, "" and false.
        fun build(
            id: Int? = null,
            parentCategoryId: Int? = null,
            title: String? = null,
            categoryId: Int? = null,
            sortIndex: Int? = null,
            thumbnailUrl: String? = null,
            categoryType: String? = null,
            hasSubCategory: Boolean? = null,
            deeplinkUrl: String? = null,
            custom: Serializable? = null
        ): Category {
            // Nullable inputs resolve to 0, "" or false. custom is passed through as is, null
            // included.
            return Category(
                id ?: 0,
                parentCategoryId ?: 0,
                title.orEmpty(),
                categoryId ?: 0,
                sortIndex ?: 0,
                thumbnailUrl.orEmpty(),
                categoryType.orEmpty(),
                hasSubCategory ?: false,
                deeplinkUrl.orEmpty(),
                custom
            )
        }
    }
}
