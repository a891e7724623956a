package category

/**
 * Represents a reference to a [UiCategory] parent.
 * @param id parent category id.
 * @param hasImage true if the parent has an image, false otherwise.
 */
data class ParentCategoryReference(val id: String, val hasImage: Boolean)
