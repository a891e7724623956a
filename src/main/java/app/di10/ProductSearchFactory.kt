/*
 * Serves a ListingViewHolderFactory to the container. invoke delegates to construct, which ignores
 * scope and parameters and returns a new ListingViewHolderFactoryImpl each time it is called.
 */
package app.di10

import app.feature.home.ListingViewHolderFactory
import app.feature.home.ListingViewHolderFactoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProductSearchFactory : Function2<Scope, ParametersHolder, ListingViewHolderFactory> {
  public override fun invoke(scope: Scope, parameters: ParametersHolder): ListingViewHolderFactory {
    return construct(scope, parameters)
  }

  public companion object {
    public val instance: ProductSearchFactory = ProductSearchFactory()

    internal fun construct(scope: Scope, parameters: ParametersHolder): ListingViewHolderFactoryImpl =
        ListingViewHolderFactoryImpl()
  }
}
