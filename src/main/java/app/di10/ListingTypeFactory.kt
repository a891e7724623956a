/*
 * Builds a UiToDomainMultiSelectionMapper around an item mapper that turns
 * FilterMultiSelectionItem into FilterItem. The item mapper is resolved from the scope by
 * qualifier.
 */
package app.di10

import app.core.mapper.ObjectMapper
import app.feature.cart.UiToDomainMultiSelectionMapper
import app.feature.cart.model.FilterItem
import app.product.model.FilterMultiSelectionItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class ListingTypeFactory : Function2<Scope, ParametersHolder, ObjectMapper<*, *>> {
  public override fun invoke(scope: Scope, parameters: ParametersHolder): ObjectMapper<*, *> {
    return construct(scope, parameters)
  }

  public companion object {
    public val instance: ListingTypeFactory = ListingTypeFactory()

    /**
     * The lookup key is just the ObjectMapper class. The filterMultiSelectionItemMapperName
     * qualifier is what picks this item mapper out from the other ObjectMapper definitions.
     */
    internal fun construct(scope: Scope, parameters: ParametersHolder): UiToDomainMultiSelectionMapper {
      val itemMapper =
          scope.get<ObjectMapper<FilterMultiSelectionItem, FilterItem>>(ObjectMapper::class,
              named(filterMultiSelectionItemMapperName))
      return UiToDomainMultiSelectionMapper(itemMapper)
    }
  }
}
