/*
 * Serves an ObjectMapper to the container. invoke delegates to construct, which ignores scope and
 * parameters and returns a fresh UiToDomainToggleMapper on each call.
 */
package app.di10

import app.feature.cart.UiToDomainToggleMapper
import app.core.mapper.ObjectMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ListingSortFactory : Function2<Scope, ParametersHolder, ObjectMapper<*, *>> {
  public override fun invoke(scope: Scope, parameters: ParametersHolder): ObjectMapper<*, *> {
    return construct(scope, parameters)
  }

  public companion object {
    public val instance: ListingSortFactory = ListingSortFactory()

    internal fun construct(scope: Scope, parameters: ParametersHolder): UiToDomainToggleMapper =
        UiToDomainToggleMapper()
  }
}
