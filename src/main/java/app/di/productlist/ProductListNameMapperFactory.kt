package app.di.productlist

import app.core.mapper.ListObjectMapper
import app.core.mapper.NullableListMapper
import app.core.mapper.ObjectMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The input list may be null, the output list is not. Each item goes through the mapper under
 * the string-to-string key.
 */
internal object ProductListNameMapperFactory :
    Function2<Scope, ParametersHolder, ListObjectMapper<List<String>, List<String>?>> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ListObjectMapper<List<String>, List<String>?> {
        return NullableListMapper(
            mapper = p1.get(
                ObjectMapper::class,
                named(stringToStringMapperName),
                null
            )
        )
    }

}
