/*
 * Models a paginated wishlist response: a list of items and pagination data, both of which may be
 * null, plus a map of custom data; each item pairs the network ids with the network item.
 */
package app.wishlist3

import app.pagination.model.PaginatedResponse
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItem
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds
import com.obvador.platform.pagination.model.NetworkPagination

data class PaginationWishlist(
    override val data: List<PaginationWishlistItem>?,
    override val pagination: NetworkPagination?,
    val customData: Map<String, Any>?,
) : PaginatedResponse<PaginationWishlistItem>

/**
 * Keeps the ids and the item body as separate network models.
 */
data class PaginationWishlistItem(
    val id: NetworkWishlistItemIds,
    val item: NetworkWishlistItem,
)
