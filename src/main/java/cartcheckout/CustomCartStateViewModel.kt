package cartcheckout

import app.cart2.RbAppliedRedemption
import app.redemption.Redemption
import app.checkout6.CartStateViewModel

/**
 * The bag's state with the client's wishlist move, given a product row's adapter position.
 */
interface CustomCartStateViewModel : CartStateViewModel {
    fun moveToWishlistById(id: Int)
    fun redeem(redemption: Redemption)
    fun cancelRedemption(redemption: RbAppliedRedemption)
}
