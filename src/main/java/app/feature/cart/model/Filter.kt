package app.feature.cart.model

import app.common.price.Price
import app.models.PriceRange

/**
 * A filter as the filters screen shows and edits it. Each one is built from a product list
 * filter (OptionItem) and turned back into one when it [isSelected].
 */
sealed class Filter {

    abstract val id: String

    abstract val label: String

    abstract val customData: Any?

    /**
     * Whether the filter narrows the product list, so it is sent with the next request.
     */
    abstract val isSelected: Boolean

    val title: String
        get() = label

    data class MultiSelectFilter(
        override val id: String,
        override val label: String,
        val items: List<FilterItem>,
        override val customData: Any?,
        val isExpanded: Boolean = false
    ) : Filter() {
        override val isSelected: Boolean
            get() = items.any(FilterItem::isSelected)
    }

    /**
     * originalValue is the state the list was loaded with; isEnabled is the state chosen now.
     */
    data class ToggleFilter(
        override val id: String,
        override val label: String,
        val positiveId: String,
        val negativeId: String,
        val originalValue: Boolean,
        val isEnabled: Boolean,
        override val customData: Any?
    ) : Filter() {
        override val isSelected: Boolean
            get() = isEnabled
    }

    /**
     * limits is the whole range on offer; values is the range chosen within it.
     */
    data class PriceFilter(
        override val id: String,
        override val label: String,
        val limits: PriceRange,
        val values: PriceRange,
        override val customData: Any?,
        val isExpanded: Boolean = false
    ) : Filter() {
        override val isSelected: Boolean
            get() = values != limits

        /** The whole range in whole units, as the price row's view model reads it. */
        val maxPrice: Price
            get() = limits.min.toInt()..limits.max.toInt()

        /** The chosen range in whole units, as the price row's view model reads it. */
        val minPrice: Price
            get() = values.min.toInt()..values.max.toInt()

        /** This filter with [selectedPrice] chosen. */
        fun copy(selectedPrice: Price): PriceFilter =
            copy(values = PriceRange(selectedPrice.first.toFloat(), selectedPrice.last.toFloat()))
    }

    /**
     * A client's own kind of filter; viewType tells its view holder factory how to show it.
     */
    data class UiCustomFilter(
        val viewType: Int,
        override val id: String,
        override val label: String,
        override val customData: Any,
        override val isSelected: Boolean
    ) : Filter()
}
