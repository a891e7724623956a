package app.di.productlist

import app.core.mapper.NullMapMapper
import app.core.mapper.ObjectMapper

/**
 * Map values here are Any?, while AnyMapToAnyMapperFactory declares non-null Any values.
 */
internal object AnyMapMapperFactory : if0.p_2<vj0.a_2, sj0.a_2, ObjectMapper<Any?, Map<String, Any?>?>> {
    override fun invoke(p1: vj0.a_2, p2: sj0.a_2): ObjectMapper<Any?, Map<String, Any?>?> {
        return NullMapMapper()
    }
}
