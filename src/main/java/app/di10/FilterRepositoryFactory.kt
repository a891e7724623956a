/*
 * Supplies the filter store, imported here under the alias FilterRepository. Each call returns a
 * new FilterStoreImpl and ignores the scope and parameters.
 */
package app.di10

import app.feature.profile.FilterStore as FilterRepository
import app.feature.profile.FilterStoreImpl as FilterRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FilterRepositoryFactory : Function2<Scope, ParametersHolder, FilterRepository> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FilterRepository {
        return FilterRepositoryImpl()
    }
}
