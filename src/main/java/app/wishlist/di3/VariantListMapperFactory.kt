/*
 * Builds a list mapper for wishlist variants by resolving the single-variant mapper from the scope
 * under its registered name and wrapping it in NullableListMapper.
 */
package app.wishlist.di3

import app.core.mapper.ListObjectMapper
import app.core.mapper.NullableListMapper
import app.core.mapper.ObjectMapper
import app.di.parameters.ParametersHolder
import app.di.qualifier.named
import app.di.scope.Scope
import app.wishlist.domain.WishlistVariant
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemV2Variant

/**
 * Object to build instances of the list mapper between WishlistVariant and NetworkWishlistItemV2Variant
 */
object VariantListMapperFactory :
    Function2<Scope, ParametersHolder, ListObjectMapper<List<WishlistVariant>, List<NetworkWishlistItemV2Variant>>> {
    /**
     * The parameters go unused; the element mapper is looked up under
     * NetworkVariantToWishlistItemMapperName, so it must be registered with that qualifier.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = NullableListMapper(
        mapper = scope.get<ObjectMapper<WishlistVariant, NetworkWishlistItemV2Variant>>(
            qualifier = named(NetworkVariantToWishlistItemMapperName)
        )
    )

}
