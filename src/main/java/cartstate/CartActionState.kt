package cartstate

/**
 * The state of a cart row's actions, carried by the row (cartlist.CartItem.CartItem.buttonState).
 */
data class CartActionState(
    val isAvailable: Boolean,
    val isPurchasable: Boolean,
    val isSelectable: Boolean
)
