/*
 * Keeps only the filters whose isSelected is true and maps each one through the injected filter
 * mapper, keeping list order; an empty or fully unselected list gives an empty list.
 */
package app.feature.cart

import app.core.mapper.ObjectMapper
import app.feature.cart.model.Filter
import app.product.model.OptionItem

class UiToDomainFilterListMapperImpl(
    private val uiToDomainFilterMapper: ObjectMapper<OptionItem, Filter>
) : UiToDomainFilterListMapper {

    override fun toDomainFilterList(filterList: List<Filter>): List<OptionItem> {
        return filterList
            .filter { filter -> filter.isSelected }
            .map { selectedFilter ->
                uiToDomainFilterMapper.map(selectedFilter)
            }
    }

}
