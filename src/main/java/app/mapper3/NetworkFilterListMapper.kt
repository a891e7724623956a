/*
 * Converts a possibly null list of network filters into domain option items using the injected
 * per-filter mapper. Filters that the mapper turns into null are dropped, and a null list yields
 * an empty list.
 */
package app.mapper3

import app.core.mapper.ListObjectMapper
import app.core.mapper.ObjectMapper
import app.product.model.OptionItem
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkFilter

class NetworkFilterListMapper(
    private val networkToDomainFilterMapper: ObjectMapper<OptionItem?, NetworkFilter>
) : ListObjectMapper<List<OptionItem>, List<NetworkFilter>?> {

    override fun map(
        origin: List<NetworkFilter>?
    ): List<OptionItem> = origin?.mapNotNull(networkToDomainFilterMapper::map)
        .orEmpty()
}
