/*
 * Koin definition building NetworkVariantToDomainMapper, which produces DomainWishlistVariant from
 * NetworkWishlistVariant. Its stock, price and custom-data mappers come from qualified bindings,
 * and each of these must be registered or resolution fails. The country config source is resolved
 * by type.
 */
package app.wishlist.di

import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistVariant
import wishlist.domain.DomainWishlistVariant
import app.core.mapper.ObjectMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import wishlist.mapper.NetworkVariantToDomainMapper

internal val WishlistVariantMapperDefinition: Scope.(ParametersHolder) -> ObjectMapper<DomainWishlistVariant, NetworkWishlistVariant> = {
    NetworkVariantToDomainMapper(
        getCurrentCountryConfig = get(),
        networkToDomainStockMapper = get(
            qualifier = named("networkToDomainStockMapperName")
        ),
        networkToDomainPriceMapper = get(
            qualifier = named("networkToDomainWishlistVariantPriceMapperName")
        ),
        customDataMapper = get(
            qualifier = named("wishlistVariantCustomMapToAnyMapperName")
        )
    )
}
