/*
 * Serves a ListingCustomViewHolderFactory to the container. invoke hands off to construct, which
 * ignores both scope and parameters and returns a new ListingCardHolderFactoryImpl on every call,
 * typed as the concrete class.
 */
package app.di10

import app.feature.home.ListingCardHolderFactoryImpl
import app.feature.home.ListingCustomViewHolderFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ListingDefaultsFactory : Function2<Scope, ParametersHolder, ListingCustomViewHolderFactory> {
  public override fun invoke(scope: Scope, parameters: ParametersHolder): ListingCustomViewHolderFactory {
    return construct(scope, parameters)
  }

  public companion object {
    public val instance: ListingDefaultsFactory = ListingDefaultsFactory()

    internal fun construct(scope: Scope, parameters: ParametersHolder): ListingCardHolderFactoryImpl =
        ListingCardHolderFactoryImpl()
  }
}
