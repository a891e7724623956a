package wishlist.local

/**
 * Default [WishlistItemIdsLocalDataSource] over [localStorage].
 */
internal class WishlistItemIdsLocalDataSourceImpl(
    private val localStorage: WishlistItemIdsLocalStorage
) : WishlistItemIdsLocalDataSource
