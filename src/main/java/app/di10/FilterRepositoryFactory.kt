package app.di10

import app.feature.filter.repository.FilterRepository
import app.feature.filter.repository.FilterRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FilterRepositoryFactory : Function2<Scope, ParametersHolder, FilterRepository> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FilterRepository {
        // A new repository per call; no scope lookups or parameters are needed.
        return FilterRepositoryImpl()
    }
}
