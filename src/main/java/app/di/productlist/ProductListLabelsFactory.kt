/*
 * Provides a mapper from a custom search type to a map of string pairs by returning a new
 * EmptySearchCustomMapper, built without any scope lookups.
 */
package app.di.productlist

import app.mapper3.EmptySearchCustomMapper
import app.core.mapper.ObjectMapper
import app.product.model.SearchType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The declared result is SearchType.Custom.
 */
internal object ProductListLabelsFactory :
    Function2<Scope, ParametersHolder, ObjectMapper<Map<String, String>, SearchType.Custom>> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ObjectMapper<Map<String, String>, SearchType.Custom> {
        return EmptySearchCustomMapper()
    }

}
