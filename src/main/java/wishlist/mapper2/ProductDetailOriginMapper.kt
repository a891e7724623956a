/*
 * Declares a mapper from WishlistViewModel to WishlistDomainMapped. map never reads its origin and
 * returns a WishlistDomainMapped wrapping null.
 */
package wishlist.mapper2

import app.core.mapper.ObjectMapper
import wishlist.ui2.WishlistViewModel
import app.wishlist.domain.WishlistDomainMapped

class ProductDetailOriginMapper : ObjectMapper<WishlistDomainMapped, WishlistViewModel> {
    override fun map(origin: WishlistViewModel): WishlistDomainMapped {
        return WishlistDomainMapped(null)
    }
}
