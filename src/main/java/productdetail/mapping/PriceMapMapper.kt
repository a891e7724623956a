/*
 * Converts a string-keyed map of network prices into domain prices under the same keys, sending
 * each value through the injected PriceMapper.
 */
package productdetail.mapping

import app.core.mapper.ListObjectMapper
import app.models.Price
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkPrice

class PriceMapMapper(
    private val networkToDomainProductDetailPriceMapper: PriceMapper
) : ListObjectMapper<Map<String, Price.DiscountInfo>, Map<String, NetworkPrice>?> {

    override fun map(origin: Map<String, NetworkPrice>?): Map<String, Price.DiscountInfo> {
        // A new HashMap is made on every call, so results are never shared between calls, and a
        // null input returns it empty.
        val outputPriceMap = HashMap<String, Price.DiscountInfo>()
        return outputPriceMap.apply {
            // The map call is used only to write each entry into outputPriceMap, so keys stay
            // unchanged and the output has one entry per input entry.
            origin
                ?.entries
                ?.map { priceEntry ->
                    outputPriceMap[priceEntry.key] = networkToDomainProductDetailPriceMapper.toPrice(priceEntry.value)
                }
        }
    }
}
