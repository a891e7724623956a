/*
 * Assembles a ProductListingStateImpl from two ObjectMapper instances. Both are fetched from the
 * scope under named qualifiers.
 */
package app.di10

import app.core.mapper.ObjectMapper
import app.feature.listing.ProductListingState
import app.feature.listing.ProductListingStateImpl
import app.product.card.ProductCard
import favourites.FavouriteItem
import listing2.ListItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class ListingStateFactory : Function2<Scope, ParametersHolder, ProductListingState> {
  public override fun invoke(scope: Scope, parameters: ParametersHolder): ProductListingState {
    return construct(scope, parameters)
  }

  public companion object {
    public val instance: ListingStateFactory = ListingStateFactory()

    /**
     * Both lookups ask for the same ObjectMapper class, and generic arguments are erased at
     * runtime. The named qualifier alone therefore decides which mapper comes back, and swapping
     * the two names would pass mappers with the wrong input types.
     */
    internal fun construct(scope: Scope, parameters: ParametersHolder): ProductListingStateImpl {
      val favouriteItemMapper =
          scope.get<ObjectMapper<FavouriteItem, ListItem.ListingItem>>(ObjectMapper::class,
              named(favouriteItemMapperName))
      val productCardMapper =
          scope.get<ObjectMapper<ProductCard, ListItem.ListingItem>>(ObjectMapper::class,
              named(productCardMapperName))
      return ProductListingStateImpl(favouriteItemMapper, productCardMapper)
    }
  }
}
