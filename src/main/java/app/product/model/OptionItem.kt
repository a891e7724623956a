/*
 * Models the filter options of a product list as a sealed hierarchy of four data classes, so a
 * when over OptionItem can be exhaustive. Each subclass overrides id and passes its own label up
 * to the base, whose label stays private. Callers therefore read label only through a concrete
 * subclass.
 */
package app.product.model

import app.models.PriceRange

/**
 * Base constructor takes id and label; because the subclasses are data classes, equality and copy
 * work on their own fields.
 */
sealed class OptionItem(
    open val id: String,
    private val label: String
) {
    /**
     * On/off filter carrying separate identifiers for its enabled and disabled states plus the
     * current isEnabled flag.
     */
    data class ToggleOption(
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
     * Unlike the other options, customData here is non-null Any, so a CustomOption must always
     * carry a value.
     */
    data class CustomOption(
        override val id: String,
        val label: String,
        val customData: Any
    ) : OptionItem(id, label)

    /**
     * Filter offering several FilterMultiSelectionItem values under one id.
     */
    data class MultiSelectionOption(
        override val id: String,
        val label: String,
        val multiSelectionItemList: List<FilterMultiSelectionItem>,
        val customData: Any?
    ) : OptionItem(id, label)

    /**
     * Filter bounded by a PriceRange.
     */
    data class PriceOption(
        override val id: String,
        val label: String,
        val values: PriceRange,
        val customData: Any?
    ) : OptionItem(id, label) {
        companion object
    }

    companion object
}
