package app.customdata

/**
 * The client's custom data of a selected product: whether it is part of a product set.
 */
data class SelectionCustomData(
    val inSet: Boolean,
) {
    fun isInSet(): Boolean = inSet
}
