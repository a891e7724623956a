/*
 * Koin definition for a NullableListMapper that produces a DomainWishlistVariant list from a
 * nullable NetworkWishlistVariant list. It wraps the element mapper bound as
 * "networkToDomainWishlistVariantMapperName", which must be registered.
 */
package app.wishlist.di

import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistVariant
import wishlist.domain.DomainWishlistVariant
import app.core.mapper.NullableListMapper
import app.core.mapper.ObjectMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal val WishlistVariantListMapperDefinition: Scope.(ParametersHolder) -> ObjectMapper<List<DomainWishlistVariant>, List<NetworkWishlistVariant>?> = {
    NullableListMapper(
        get(
            qualifier = named("networkToDomainWishlistVariantMapperName")
        )
    )
}
