/*
 * Koin definition building a PaginationToDomainMapper, which produces DomainPagination from
 * PaginationWishlist. Its custom-data mapper is resolved under
 * "wishlistDataCustomMapToAnyMapperName", and resolution fails if that binding is missing.
 */
package app.wishlist.di

import wishlist.domain.DomainPagination
import app.core.mapper.ObjectMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.wishlist3.PaginationWishlist
import wishlist.mapper.PaginationToDomainMapper

internal val WishlistDataMapperDefinition: Scope.(ParametersHolder) -> ObjectMapper<DomainPagination, PaginationWishlist> = {
    PaginationToDomainMapper(
        customDataMapper = get(
            qualifier = named("wishlistDataCustomMapToAnyMapperName")
        )
    )
}
