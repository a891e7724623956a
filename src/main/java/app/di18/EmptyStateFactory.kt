/*
 * Koin definition that returns a new EventsRelay and ignores both the scope and the parameters.
 */
package app.di18

import app.analytics3.EventsRelay
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EmptyStateFactory : (Scope, ParametersHolder) -> EventsRelay {

  override fun invoke(scope: Scope, parameters: ParametersHolder): EventsRelay {
    return EventsRelay()
  }
}
