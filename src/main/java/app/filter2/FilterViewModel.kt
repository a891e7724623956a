/*
 * Declares observable state for a price range filter: slider progress values, formatted minimum
 * and maximum price labels, and an enabled flag. Binding a filter sets this state, and range
 * changes update it.
 */
package app.filter2

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.rewards.Filter

/**
 * Defines the business logic of the price range filter.
 */
interface FilterViewModel {

    val minPriceProgress: ObservableInt

    val minPriceLabel: ObservableField<String>

    val maxPriceLabel: ObservableField<String>

    val maxPriceProgress: ObservableInt

    val priceRangeProgress: ObservableInt

    val filterEnabled: ObservableBoolean

    fun bindFilter(filter: Filter)

    fun onPriceRangeChanged(minValue: Int, maxValue: Int)
}
