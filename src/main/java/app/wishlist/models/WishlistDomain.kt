package app.wishlist.models

import androidx.paging.PagingData
import io.reactivex.Observable
import wishlist.domain.DomainPagination
import wishlist.domain.DomainWishlistItem

/**
 * The wishlist as observed: its items page by page, and the pagination data of the current pages.
 */
data class WishlistDomain(
    val items: Observable<PagingData<DomainWishlistItem>>,
    val pagination: Observable<DomainPagination>,
)
