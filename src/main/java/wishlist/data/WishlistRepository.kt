package wishlist.data

import app.productlist.service.WishlistService as ProductListService
import app.result2.Result
import app.result2.WishlistError
import app.wishlist.domain.WishlistDomainMapped
import app.wishlist.domain.WishlistDomainItem
import app.wishlist3.PaginationWishlist
import app.wishlist3.PaginationWishlistItem
import io.reactivex.Single

/**
 * Repository providing common functionality to retrieve the wishlist items
 * from the remote datasource and maps the result to a PaginationWishlist DTO
 */
interface WishlistRepository : ProductListService<PaginationWishlistItem, PaginationWishlist, WishlistDomainItem> {
    /**
     * Deletes the wishlist for the caller identified by the headers; success carries no payload,
     * only completion.
     */
    fun deleteWishlist(
        headers: Map<String, String>,
        deleteWishlistRequest: WishlistDomainMapped
    ): Single<Result<Unit, WishlistError>>
}
