/*
 * Contract for a price filter control that exposes the expanded flag, the price bounds and the
 * currency sign, with selection, binding and reset.
 */
package app.feature.search

import androidx.lifecycle.LiveData
import app.common.price.Price
import app.feature.cart.model.Filter

interface PriceFilterViewModel {
    val isExpanded: LiveData<Boolean>
    val minPrice: LiveData<Price>
    val maxPrice: LiveData<Price>
    val currencySign: LiveData<String>

    fun selectPrice(selectedPrice: Price)

    fun bind(uiFilter: Filter.PriceFilter)

    fun reset()
}
