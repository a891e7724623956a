package app.feature.cart.model

/**
 * One value of a multi-selection filter; parentId is the id of its filter.
 */
data class FilterItem(
    val id: String,
    val parentId: String,
    val label: String,
    val isSelected: Boolean,
    val itemsCount: Int,
    val customData: Any?
) {
    val title: String
        get() = label
}
