package wishlist.cache

/**
 * Default [WishlistItemIdsCache] over the given [memoryStore].
 */
internal class WishlistItemIdsCacheImpl(
    private val memoryStore: WishlistItemIdsMemoryStore
) : WishlistItemIdsCache
