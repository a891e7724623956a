/*
 * Builds a ListingFactoryImpl from three collaborators that it resolves from the calling scope by
 * type alone, with no qualifiers. The definition parameters are not used.
 */
package app.di10

import app.feature.home.ListingCustomViewHolderFactory
import app.feature.home.ListingFactory
import app.feature.home.ListingFactoryImpl
import app.feature.home.ListingViewHolderFactory
import app.feature.home.NumberOfItemsFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ListingMapperFactory : Function2<Scope, ParametersHolder, ListingFactory> {
  public override fun invoke(scope: Scope, parameters: ParametersHolder): ListingFactory {
    return construct(scope, parameters)
  }

  public companion object {
    public val instance: ListingMapperFactory = ListingMapperFactory()

    /**
     * Each get fails if its type has no definition reachable from this scope. The view-holder,
     * item-count and custom view-holder factories must therefore all be registered before anything
     * requests a ListingFactory.
     */
    internal fun construct(scope: Scope, parameters: ParametersHolder): ListingFactoryImpl {
      val viewHolderFactory = scope.get<ListingViewHolderFactory>(ListingViewHolderFactory::class)
      val numberOfItemsFactory = scope.get<NumberOfItemsFactory>(NumberOfItemsFactory::class)
      val customViewHolderFactory =
          scope.get<ListingCustomViewHolderFactory>(ListingCustomViewHolderFactory::class)
      return ListingFactoryImpl(viewHolderFactory, numberOfItemsFactory, customViewHolderFactory)
    }
  }
}
