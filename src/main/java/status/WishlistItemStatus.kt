package status

/**
 * A wishlist row's state carried as its item's payload: whether its product is picked and can be
 * bought.
 */
data class WishlistItemStatus(val isSelected: Boolean, val isAvailable: Boolean)
