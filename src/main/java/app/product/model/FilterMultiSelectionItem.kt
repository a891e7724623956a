/*
 * One selectable value in a multi-selection filter, with a display label, an item count and
 * optional custom data.
 */
package app.product.model

data class FilterMultiSelectionItem(
    val id: String,
    val label: String,
    val itemsCount: Int,
    val customData: Any?
) {
    companion object
}
