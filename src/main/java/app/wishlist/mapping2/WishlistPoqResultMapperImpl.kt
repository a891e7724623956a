/*
 * Converts a V2 network result into a domain result. A failure passes through unchanged, while a
 * success has its items mapped by the list mapper against the id entries.
 */
package app.wishlist.mapping2

import app.result2.Result
import app.result2.WishlistError
import app.wishlist.model.WishlistItem
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemV2

class WishlistPoqResultMapperImpl(
    private val networkToDomainWishlistItemV2ListMapper: WishlistItemV2ListMapper
) : WishlistPoqResultMapper {

    override fun mapPoqResult(
        networkPoqResult: Result<List<NetworkWishlistItemV2>, WishlistError>,
        networkWishlistIdsList: List<NetworkWishlistItemIds>
    ): Result<List<WishlistItem>, WishlistError> {
        // A success whose items match no id entry still succeeds, carrying an empty list rather
        // than becoming a failure.
        return when (networkPoqResult) {
            is Result.Failure -> networkPoqResult
            is Result.Success -> Result.Success(
                value = networkToDomainWishlistItemV2ListMapper.mapItems(
                    networkWishlistItemV2List = networkPoqResult.value,
                    networkWishlistIdsList = networkWishlistIdsList
                )
            )
        }
    }
}
