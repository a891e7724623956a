package wishlist.cache

/**
 * Default [WishlistItemIdsMemoryStore]; it lives as long as the object that holds it.
 */
internal class WishlistItemIdsMemoryStoreImpl : WishlistItemIdsMemoryStore
