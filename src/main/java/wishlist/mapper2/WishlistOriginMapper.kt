/*
 * Declares a mapper from WishlistViewModel to WishlistDomainItem. map never reads its origin and
 * returns a WishlistDomainItem wrapping null.
 */
package wishlist.mapper2

import app.core.mapper.ObjectMapper
import wishlist.ui2.WishlistViewModel
import app.wishlist.domain.WishlistDomainItem

class WishlistOriginMapper : ObjectMapper<WishlistDomainItem, WishlistViewModel> {
    override fun map(origin: WishlistViewModel): WishlistDomainItem {
        return WishlistDomainItem(null)
    }
}
