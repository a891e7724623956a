package app.cart.model

/**
 * An update for one cart item: its new quantity and whether it is selected.
 */
data class DeliveryOption(
    val id: String,
    val quantity: Int,
    val isSelected: Boolean = true,
    val customData: Any? = null
)
