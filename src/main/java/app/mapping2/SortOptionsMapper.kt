/*
 * Turns a domain SortType into network query parameters: custom sorts go to the injected mapper,
 * and each listed built-in type becomes a single "sort" entry.
 */
package app.mapping2

import app.core.mapper.ObjectMapper
import app.product.model.SortType

class SortOptionsMapper(
    private val domainToNetworkSortCustomMapper: ObjectMapper<Map<String, String>, SortType.Custom>
) : ObjectMapper<Map<String, String>, SortType> {

    override fun map(origin: SortType): Map<String, String> {
        return if (origin is SortType.Custom) {
            // The injected mapper builds the whole result for custom sorts.
            domainToNetworkSortCustomMapper.map(origin)
        } else {
            // A new map is made on each call; a non-custom type not listed below leaves it empty.
            HashMap<String, String>().apply {
                when (origin) {
                    SortType.Featured -> put("sort", "Recommended")
                    SortType.MostRecent -> put("sort", "latestdrop")
                    SortType.PriceLowToHigh -> put("sort", "price-low-to-high")
                    SortType.PriceHighToLow -> put("sort", "price-high-to-low")
                    SortType.Rating -> put("sort", "rating")
                    else -> Unit
                }
            }
        }
    }

    private companion object
}
