/*
 * Turns one network filter value into a multi-selection item, using empty strings for a missing id
 * or label and 0 for a missing item count.
 */
package app.mapper3

import app.core.mapper.ObjectMapper
import app.product.model.FilterMultiSelectionItem
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkFilterValue

class NetworkToDomainFilterValueMapper(
    private val customDataMapper: ObjectMapper<Any?, Map<String, Any?>?>
) : ObjectMapper<FilterMultiSelectionItem, NetworkFilterValue> {

    override fun map(origin: NetworkFilterValue): FilterMultiSelectionItem {
        // customData stays null when absent; the mapper runs only on a non-null value.
        return FilterMultiSelectionItem(
            id = origin.id.orEmpty(),
            label = origin.label.orEmpty(),
            itemsCount = origin.numberOfItems ?: 0,
            customData = origin.customData?.let { customDataMapper.map(it) }
        )
    }
}
