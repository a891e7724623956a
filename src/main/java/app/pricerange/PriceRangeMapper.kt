/*
 * Builds the presentation price-range model from a Filter by querying four counters, one or more
 * per field. The tick count is computed first because both tick queries take it as input.
 */
package app.pricerange

import app.core.mapper.ObjectMapper
import app.presentation.pricerange.PresentationPriceRangeFilter
import app.price2.FilterCounter
import app.price2.ItemCounter
import app.price2.SearchCounter
import app.price2.TickFilterCounter
import app.rewards.Filter
import javax.inject.Inject

class PriceRangeMapper @Inject constructor(
    private val ticksPriceRangeAdapter: ItemCounter,
    private val thumbsPriceRangeAdapter: TickFilterCounter,
    private val selectedPriceRangeAdapter: FilterCounter,
    private val selectablePriceRangeAdapter: SearchCounter
) : ObjectMapper<PresentationPriceRangeFilter, Filter> {

    override fun map(origin: Filter): PresentationPriceRangeFilter =
        origin.let {
            // Computed once and reused three times, so every tick value in the result comes from
            // the same count.
            val ticksCount = ticksPriceRangeAdapter.countItems(it)

            // The found and minimum item counts come from the SearchCounter. The selectable and
            // selected item counts come from the FilterCounter, through countAll and countMatching
            // respectively.
            PresentationPriceRangeFilter(
                ticksCount = ticksCount,
                selectedTickCount = thumbsPriceRangeAdapter.countMatchingTicks(it, ticksCount),
                selectableTickCount = thumbsPriceRangeAdapter.countAllTicks(it, ticksCount),
                foundItemCount = selectablePriceRangeAdapter.countMatching(it),
                minimumItemCount = selectablePriceRangeAdapter.countAll(it),
                selectableItemCount = selectedPriceRangeAdapter.countAll(it),
                selectedItemCount = selectedPriceRangeAdapter.countMatching(it)
            )
        }
}
