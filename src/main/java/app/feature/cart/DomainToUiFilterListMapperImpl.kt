package app.feature.cart

import app.feature.cart.model.Filter
import app.product.model.OptionItem

class DomainToUiFilterListMapperImpl(
    private val domainToUiFilterMapper: DomainToUiFilterMapper
) : DomainToUiFilterListMapper {

    override fun toUiFilterList(
        availableFilters: List<OptionItem>,
        selectedFilters: List<OptionItem>
    ): List<Filter> {
        // mapNotNull drops filters the mapper returns null for, and the output keeps
        // availableFilters order. With duplicate selected ids, only the first match counts.
        return availableFilters.mapNotNull { filter ->
            /*
            Cross reference each filter with the selected filters
            to determine which one's are selected and which ones are not.
            */
            val selectedFilter = selectedFilters.firstOrNull { selectedFilter ->
                selectedFilter.id == filter.id
            }

            domainToUiFilterMapper.toUiFilter(filter, selectedFilter)
        }
    }
}
