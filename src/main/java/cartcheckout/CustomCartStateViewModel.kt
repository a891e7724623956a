package cartcheckout

import app.checkout6.CartStateViewModel

/**
 * The bag's state with the client's wishlist move, given a product row's adapter position.
 */
interface CustomCartStateViewModel : CartStateViewModel {
    fun moveToWishlistById(id: Int)
}
