/*
 * Copies a network variant group's form ids and images into a domain VariantGroup, replacing
 * either missing list with an empty one.
 */
package app.mapper3

import app.core.mapper.ObjectMapper
import app.product.model.VariantGroup
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkVariantGroup

class NetworkToDomainVariantGroupMapper : ObjectMapper<VariantGroup, NetworkVariantGroup> {

    override fun map(origin: NetworkVariantGroup): VariantGroup {
        return VariantGroup(
            origin.formsIds.orEmpty(),
            origin.images.orEmpty()
        )
    }
}
