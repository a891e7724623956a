/*
 * Reduces a pagination wishlist to the domain pagination data: an item count and mapped custom
 * data.
 */
package wishlist.mapper

import app.core.mapper.ObjectMapper
import app.wishlist3.PaginationWishlist
import wishlist.domain.DomainPagination

internal class PaginationToDomainMapper(
    private val customDataMapper: ObjectMapper<Any, Map<String, Any>>
) : ObjectMapper<DomainPagination, PaginationWishlist> {

    override fun map(origin: PaginationWishlist): DomainPagination {
        // A missing pagination block gives an item count of zero, and custom data stays null when
        // absent.
        return DomainPagination(
            numberOfItems = origin.pagination?.numberOfItems ?: 0,
            customData = origin.customData?.let { customDataMapper.map(it) }
        )
    }

}
