/*
 * Builds the Cache as a Koin definition. CacheImpl receives the filter store resolved from the
 * calling scope, so resolution fails unless that scope can supply a FilterStore.
 */
package app.di10

import app.cache.Cache
import app.cache.CacheImpl
import app.feature.profile.FilterStore as FilterRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CacheFactory : Function2<Scope, ParametersHolder, Cache<Any, *>> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Cache<Any, *> {
        return CacheImpl(filterRepository = scope.get(FilterRepository::class, null, null))
    }
}
