/*
 * Serves an ObjectMapper to the container. invoke delegates to construct, which ignores scope and
 * parameters and creates a new UiToDomainPriceMapper on every call.
 */
package app.di10

import app.core.mapper.ObjectMapper
import app.feature.cart.UiToDomainPriceMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ListingFilterFactory : Function2<Scope, ParametersHolder, ObjectMapper<*, *>> {
  public override fun invoke(scope: Scope, parameters: ParametersHolder): ObjectMapper<*, *> {
    return construct(scope, parameters)
  }

  public companion object {
    public val instance: ListingFilterFactory = ListingFilterFactory()

    internal fun construct(scope: Scope, parameters: ParametersHolder): UiToDomainPriceMapper =
        UiToDomainPriceMapper()
  }
}
