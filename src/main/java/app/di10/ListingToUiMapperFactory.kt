package app.di10

import app.core.mapper.ObjectMapper
import app.feature.product.NumberOfItemsHeaderMapper
import app.feature.product.DomainToProductListItemMapper
import app.feature.product.ProductListPagedMapper
import app.product.model.ProductListing
import listing2.ListItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ListingToUiMapperFactory : Function2<Scope, ParametersHolder, ProductListPagedMapper> {
  public override fun invoke(scope: Scope, parameters: ParametersHolder): ProductListPagedMapper {
    return construct(scope, parameters)
  }

  public companion object {
    public val instance: ListingToUiMapperFactory = ListingToUiMapperFactory()

    /**
     * Builds the paged product list mapper from a listing mapper and the item-count header mapper.
     */
    internal fun construct(scope: Scope, parameters: ParametersHolder): DomainToProductListItemMapper {
      // The listing mapper is registered without a qualifier (the mapper module's ObjectMapper of
      // listing rows), so it is looked up by its type alone.
      val listingMapper = scope.get<ObjectMapper<ListItem.ListingItem, ProductListing>>(ObjectMapper::class)
      val numberOfItemsHeaderMapper =
          scope.get<NumberOfItemsHeaderMapper>(NumberOfItemsHeaderMapper::class)
      return DomainToProductListItemMapper(listingMapper, numberOfItemsHeaderMapper)
    }
  }
}
