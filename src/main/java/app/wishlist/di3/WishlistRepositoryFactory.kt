/*
 * Builds WishlistItemV2MapperImpl from a country config source and a named list variant mapper,
 * both taken from the scope.
 */
package app.wishlist.di3

import app.di.parameters.ParametersHolder
import app.di.qualifier.named
import app.di.scope.Scope
import app.wishlist.mapping2.WishlistItemV2Mapper
import app.wishlist.mapping2.WishlistItemV2MapperImpl

/**
 * Object to create the mapper NetworkWishlistItem to WishlistItemV2
 */
object WishlistRepositoryFactory : Function2<Scope, ParametersHolder, WishlistItemV2Mapper> {
    /**
     * The list mapper's qualifier comes from calling getNetworkVariantToWishlistItemMapperListName
     * each time this runs.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = WishlistItemV2MapperImpl(
        countryConfigSource = scope.get(),
        listVariantMapper = scope.get(qualifier = named(getNetworkVariantToWishlistItemMapperListName()))
    )

}
