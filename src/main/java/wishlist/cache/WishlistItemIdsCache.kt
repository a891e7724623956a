package wishlist.cache

/**
 * Cache of wishlist item ids, backed by a [WishlistItemIdsMemoryStore]. wishlistModule binds it;
 * no caller reads it directly yet, so it declares no members.
 */
interface WishlistItemIdsCache
