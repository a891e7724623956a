package app.cart.gift.model

/**
 * A gift of the bag's free-gift offer, as the gift picker lists it.
 */
data class UiGiftProduct(
    val id: String,
    val title: String,
    val selected: Boolean = false
)
