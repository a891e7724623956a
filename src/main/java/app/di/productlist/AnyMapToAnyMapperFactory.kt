package app.di.productlist

import app.core.mapper.NullMapMapper
import app.core.mapper.ObjectMapper

/**
 * Values are non-null Any here, unlike the Any? values in AnyMapMapperFactory.
 */
internal object AnyMapToAnyMapperFactory : if0.p_2<vj0.a_2, sj0.a_2, ObjectMapper<Any?, Map<String, Any>?>> {
    override fun invoke(p1: vj0.a_2, p2: sj0.a_2): ObjectMapper<Any?, Map<String, Any>?> {
        return NullMapMapper()
    }
}
