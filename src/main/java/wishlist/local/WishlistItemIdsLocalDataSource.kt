package wishlist.local

/**
 * Local data source of the wishlist item ids, over a [WishlistItemIdsLocalStorage]. wishlistModule
 * binds it; no caller reads it directly yet, so it declares no members.
 */
interface WishlistItemIdsLocalDataSource
