package wishlist.cache

/**
 * In-memory store behind [WishlistItemIdsCache]. wishlistModule binds it; no caller reads it
 * directly yet, so it declares no members.
 */
interface WishlistItemIdsMemoryStore
