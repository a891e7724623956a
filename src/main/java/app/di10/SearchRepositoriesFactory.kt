/*
 * Builds a UiToDomainFilterDispatchMapper from four mappers, one for each OptionItem kind: price,
 * toggle, multi-selection and custom. Each one is fetched from the scope under its own named
 * qualifier.
 */
package app.di10

import app.core.mapper.ObjectMapper
import app.feature.cart.UiToDomainFilterDispatchMapper
import app.feature.cart.model.Filter
import app.product.model.OptionItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class SearchRepositoriesFactory :
  Function2<Scope, ParametersHolder, ObjectMapper<*, *>> {

  public override fun invoke(scope: Scope, parameters: ParametersHolder): ObjectMapper<*, *> {
    return construct(scope, parameters)
  }

  public companion object {
    public val instance: SearchRepositoriesFactory = SearchRepositoriesFactory()

    /**
     * All four lookups share the ObjectMapper class key, so each qualifier name must be distinct
     * and bound to the mapper with matching input and output types. The constructor takes them by
     * position in price, toggle, multi-selection, custom order, and a missing definition for any
     * one name makes construction fail.
     */
    internal fun construct(scope: Scope, parameters: ParametersHolder): UiToDomainFilterDispatchMapper {
      val priceMapper =
          scope.get<ObjectMapper<OptionItem.PriceOption, Filter.PriceFilter>>(ObjectMapper::class, named(filterPriceMapperName))
      val toggleMapper =
          scope.get<ObjectMapper<OptionItem.ToggleOption, Filter.ToggleFilter>>(ObjectMapper::class, named(filterToggleMapperName))
      val multiSelectionMapper =
          scope.get<ObjectMapper<OptionItem.MultiSelectionOption, Filter.MultiSelectFilter>>(ObjectMapper::class,
              named(filterMultiSelectionMapperName))
      val customMapper =
          scope.get<ObjectMapper<OptionItem.CustomOption, Filter.UiCustomFilter>>(ObjectMapper::class, named(filterCustomMapperName))
      return UiToDomainFilterDispatchMapper(priceMapper, toggleMapper, multiSelectionMapper, customMapper)
    }
  }
}
