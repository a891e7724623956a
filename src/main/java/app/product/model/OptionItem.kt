package app.product.model

import app.price.PriceRange

/**
 * Sealed, so a when over all four subtypes needs no else. The base label is private, so read label
 * through each subtype.
 */
sealed class OptionItem(
    open val id: String,
    private val label: String
) {
    data class Toggle(
        override val id: String,
        val label: String,
        val positiveId: String,
        val negativeId: String,
        val isEnabled: Boolean,
        val customData: Any?
    ) : OptionItem(id, label) {
        companion object
    }

    /**
     * The only subtype whose customData cannot be null.
     */
    data class Custom(
        override val id: String,
        val label: String,
        val customData: Any
    ) : OptionItem(id, label)

    data class MultiSelection(
        override val id: String,
        val label: String,
        val multiSelectionItemList: List<FilterMultiSelectionItem>,
        val customData: Any?
    ) : OptionItem(id, label)

    data class Price(
        override val id: String,
        val label: String,
        val values: PriceRange,
        val customData: Any?
    ) : OptionItem(id, label) {
        companion object
    }

    companion object
}
