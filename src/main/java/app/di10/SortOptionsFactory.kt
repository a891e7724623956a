/*
 * Supplies the sort options repository as a plain Koin definition. It takes no dependencies or
 * parameters and returns a new SortOptionsRepositoryImpl on every call.
 */
package app.di10

import app.feature.filter.repository.SortOptionsRepository
import app.feature.filter.repository.SortOptionsRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SortOptionsFactory : Function2<Scope, ParametersHolder, SortOptionsRepository> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SortOptionsRepository {
        return SortOptionsRepositoryImpl()
    }
}
