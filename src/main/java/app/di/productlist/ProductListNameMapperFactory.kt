package app.di.productlist

import app.core.mapper.ListObjectMapper
import app.core.mapper.NullableListMapper
import app.core.mapper.ObjectMapper

/**
 * Both the input and output lists are declared nullable. Each item goes through the mapper under
 * the string-to-string key.
 */
internal object ProductListNameMapperFactory :
    if0.p_2<vj0.a_2, sj0.a_2, ListObjectMapper<List<String>?, List<String>?>> {
    override fun invoke(p1: vj0.a_2, p2: sj0.a_2): ListObjectMapper<List<String>?, List<String>?> {
        return NullableListMapper(
            listItemMapper = p1.g(
                ObjectMapper::class,
                tj0.b_2.b(ProductListModule.getStringToStringMapperName()),
                null
            )
        )
    }

}
