package app.di.productlist

import app.mapper3.EmptySearchCustomMapper
import app.core.mapper.ObjectMapper
import app.product.model.SearchType

/**
 * The declared result is SearchType.CustomData?, so callers must accept null custom data.
 */
internal object ProductListLabelsFactory :
    if0.p_2<vj0.a_2, sj0.a_2, ObjectMapper<Map<String, String>, SearchType.CustomData?>> {
    override fun invoke(p1: vj0.a_2, p2: sj0.a_2): ObjectMapper<Map<String, String>, SearchType.CustomData?> {
        return EmptySearchCustomMapper()
    }

}
