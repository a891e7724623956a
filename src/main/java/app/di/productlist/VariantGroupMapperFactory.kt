package app.di.productlist

import app.mapper3.NetworkToDomainVariantGroupMapper
import app.core.mapper.ObjectMapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkVariantGroup
import app.product.model.VariantGroup

/**
 * Maps a single item with the same VariantGroup and NetworkVariantGroup pair as the list mapper.
 * It needs nothing from p1.
 */
internal object VariantGroupMapperFactory :
    if0.p_2<vj0.a_2, sj0.a_2, ObjectMapper<VariantGroup, NetworkVariantGroup>> {
    override fun invoke(
        p1: vj0.a_2,
        p2: sj0.a_2
    ): ObjectMapper<VariantGroup, NetworkVariantGroup> {
        return NetworkToDomainVariantGroupMapper()
    }

}
