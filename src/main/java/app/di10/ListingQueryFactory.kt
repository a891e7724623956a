/*
 * Serves an ObjectMapper to the container. invoke delegates to construct, which ignores the scope
 * and parameters and builds a new UiToDomainFilterItemMapper on each call.
 */
package app.di10

import app.core.mapper.ObjectMapper
import app.feature.cart.UiToDomainFilterItemMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ListingQueryFactory : Function2<Scope, ParametersHolder, ObjectMapper<*, *>> {
  public override fun invoke(scope: Scope, parameters: ParametersHolder): ObjectMapper<*, *> {
    return construct(scope, parameters)
  }

  public companion object {
    public val instance: ListingQueryFactory = ListingQueryFactory()

    internal fun construct(scope: Scope, parameters: ParametersHolder): UiToDomainFilterItemMapper =
        UiToDomainFilterItemMapper()
  }
}
