package app.di.productlist

import app.mapper3.SortQueryMapper
import app.core.mapper.ObjectMapper
import app.product.model.SortType

/**
 * Takes the default sort key, which comes from a different getter than the sortMapper key in
 * ProductListSettingsFactory.
 */
internal object ProductListMetadataFactory :
    if0.p_2<vj0.a_2, sj0.a_2, ObjectMapper<Map<String, String>, SortType>> {
    override fun invoke(p1: vj0.a_2, p2: sj0.a_2): ObjectMapper<Map<String, String>, SortType> {
        return SortQueryMapper(
            mapFieldMapper = p1.g(
                ObjectMapper::class,
                tj0.b_2.b(ProductListModule.getDefaultDomainToNetworkSortMapperName()),
                null
            )
        )
    }

}
