/*
 * Turns a map of network variants into a list of domain variants, mapping each value through the
 * injected variant mapper and dropping the keys.
 */
package productdetail.mapping

import app.core.mapper.ListObjectMapper
import app.core.mapper.ObjectMapper
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkVariant
import productdomain.Variant

class VariantListMapper(
    private val networkToDomainVariantMapper: ObjectMapper<Variant, NetworkVariant>
) : ListObjectMapper<List<Variant>, Map<String, NetworkVariant>?> {

    override fun map(origin: Map<String, NetworkVariant>?): List<Variant> {
        // A null map gives an empty list, and the output order follows the map's entry iteration
        // order.
        return origin
            ?.entries
            ?.map { variant -> networkToDomainVariantMapper.map(variant.value) }
            .orEmpty()
    }
}
