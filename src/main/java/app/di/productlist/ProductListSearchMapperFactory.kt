package app.di.productlist

import app.core.mapper.ObjectMapper
import app.mapper3.IdentityStringMapper

/**
 * Reads nothing from p1 and builds a new IdentityStringMapper on each invoke.
 */
internal object ProductListSearchMapperFactory : if0.p_2<vj0.a_2, sj0.a_2, ObjectMapper<String, String>> {
    override fun invoke(p1: vj0.a_2, p2: sj0.a_2): ObjectMapper<String, String> {
        return IdentityStringMapper()
    }

}
