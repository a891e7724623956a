package app.cart.model

import app.result2.WishlistError

/**
 * Error of adding a voucher to the cart: an item is out of stock (HTTP 424 with a message), or any
 * other failure.
 */
sealed class StockStatus {

    data class OutOfStock(val description: String) : StockStatus()

    data class Failure(val error: WishlistError) : StockStatus()
}
