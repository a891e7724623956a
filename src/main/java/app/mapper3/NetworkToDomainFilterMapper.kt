/*
 * Turns one network filter into a domain OptionItem, choosing price, multi-selection or toggle by
 * the filter's display type. Any other type goes to the injected custom mapper. Each built-in
 * branch defaults a missing id and label to empty strings. It runs its own custom-data mapper only
 * when customData is non-null; otherwise that field stays null.
 */
package app.mapper3

import app.core.mapper.ListObjectMapper
import app.core.mapper.ObjectMapper
import app.models.PriceRange as PriceBounds
import app.product.model.FilterMultiSelectionItem
import app.product.model.OptionItem
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkFilter
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkFilterValue

class NetworkToDomainFilterMapper(
    private val networkToDomainFilterMultiSelectionItemListMapper: ListObjectMapper<List<FilterMultiSelectionItem>, List<NetworkFilterValue>?>,
    private val networkToDomainFilterCustomMapper: ObjectMapper<OptionItem.CustomOption, NetworkFilter?>,
    private val customDataFilterPriceMapper: ObjectMapper<Any?, Map<String, Any?>>,
    private val customDataFilterToggleMapper: ObjectMapper<Any?, Map<String, Any?>>,
    private val customDataFilterMultiSelectionMapper: ObjectMapper<Any?, Map<String, Any?>>
) : ObjectMapper<OptionItem, NetworkFilter> {

    override fun map(origin: NetworkFilter): OptionItem {
        // Normalising first lets " Price " or "LIST" match the lowercase constants; a null or
        // unrecognised display type falls through to the custom mapper.
        val type = origin.displayType?.trim()?.lowercase()
        return when (type) {
            DISPLAY_PRICE -> toPriceFilter(origin)
            DISPLAY_LIST -> toMultiSelectionFilter(origin)
            DISPLAY_TOGGLE -> toToggleFilter(origin)
            else -> networkToDomainFilterCustomMapper.map(origin)
        }
    }

    private fun toMultiSelectionFilter(
        filter: NetworkFilter
    ): OptionItem.MultiSelectionOption {
        // filter.list?.values may be null and is handed to the list mapper as is, so that mapper
        // decides what an absent value list becomes.
        return OptionItem.MultiSelectionOption(
            filter.id.orEmpty(),
            filter.label.orEmpty(),
            networkToDomainFilterMultiSelectionItemListMapper.map(filter.list?.values),
            filter.customData?.let { customDataFilterMultiSelectionMapper.map(it) }
        )
    }

    private fun toPriceFilter(
        filter: NetworkFilter
    ): OptionItem.PriceOption {
        // Bounds are reordered and a missing side becomes 0 before conversion to Float:
        // min=80,max=20 gives (20,80), min=null,max=50 gives (0,50), and no price at all gives
        // (0,0).
        return OptionItem.PriceOption(
            filter.id.orEmpty(),
            filter.label.orEmpty(),
            PriceBounds(
                minOf(filter.price?.min ?: 0, filter.price?.max ?: 0).toFloat(),
                maxOf(filter.price?.min ?: 0, filter.price?.max ?: 0).toFloat()
            ),
            filter.customData?.let { customDataFilterPriceMapper.map(it) }
        )
    }

    private fun toToggleFilter(
        filter: NetworkFilter
    ): OptionItem.ToggleOption {
        // Positive and negative labels default to empty strings, and the boolean argument is fixed
        // to false for every toggle mapped here.
        return OptionItem.ToggleOption(
            filter.id.orEmpty(),
            filter.label.orEmpty(),
            filter.toggle?.positive.orEmpty(),
            filter.toggle?.negative.orEmpty(),
            false,
            filter.customData?.let { customDataFilterToggleMapper.map(it) }
        )
    }

    companion object {
        private const val DISPLAY_PRICE = "price"

        private const val DISPLAY_LIST = "list"

        private const val DISPLAY_TOGGLE = "toggle"
    }
}
