package app.di.productlist

import app.mapper3.SearchTypeQueryMapper
import app.core.mapper.ObjectMapper
import app.product.model.SearchType

/**
 * Passes the key from getDefaultDomainToNetworkSearchTypeMapperName. ProductListSettingsFactory
 * uses a different getter for its searchTypeMapper.
 */
internal object ProductListAttributesFactory :
    if0.p_2<vj0.a_2, sj0.a_2, ObjectMapper<Map<String, String>, SearchType>> {
    override fun invoke(p1: vj0.a_2, p2: sj0.a_2): ObjectMapper<Map<String, String>, SearchType> {
        return SearchTypeQueryMapper(
            searchQueryMapper = p1.g(
                ObjectMapper::class,
                tj0.b_2.b(
                    ProductListModule.getDefaultDomainToNetworkSearchTypeMapperName()
                ),
                null
            )
        )
    }

}
