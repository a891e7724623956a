package app.di10

import app.feature.product.AddToWishlistDtoMapper
import app.feature.product.DefaultAddToWishlistDtoMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for AddToWishlistDtoMapper. It ignores scope and parameters, and each construct
 * call builds a new DefaultAddToWishlistDtoMapper.
 */
internal class EmptyMapperFactory : Function2<Scope, ParametersHolder, AddToWishlistDtoMapper> {
  public override fun invoke(scope: Scope, parameters: ParametersHolder): AddToWishlistDtoMapper {
    return construct(scope, parameters)
  }

  public companion object {
    public val instance: EmptyMapperFactory = EmptyMapperFactory()

    internal fun construct(scope: Scope, parameters: ParametersHolder): DefaultAddToWishlistDtoMapper =
        DefaultAddToWishlistDtoMapper()
  }
}
