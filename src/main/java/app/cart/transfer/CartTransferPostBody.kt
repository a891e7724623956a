package app.cart.transfer

/** What the app sends when it hands the bag over to the checkout site. */
data class CartTransferPostBody(val sendNearestStore: Boolean = false)
