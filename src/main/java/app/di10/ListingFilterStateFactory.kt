/*
 * Serves an ObjectMapper to the container. invoke delegates to construct, which takes nothing from
 * the scope or parameters and returns a fresh UiToDomainCustomFilterMapper each time.
 */
package app.di10

import app.core.mapper.ObjectMapper
import app.feature.cart.UiToDomainCustomFilterMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ListingFilterStateFactory :
  Function2<Scope, ParametersHolder, ObjectMapper<*, *>> {

  public override fun invoke(scope: Scope, parameters: ParametersHolder): ObjectMapper<*, *> {
    return construct(scope, parameters)
  }

  public companion object {
    public val instance: ListingFilterStateFactory = ListingFilterStateFactory()

    internal fun construct(scope: Scope, parameters: ParametersHolder): UiToDomainCustomFilterMapper =
        UiToDomainCustomFilterMapper()
  }
}
