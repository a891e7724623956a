package app.cart5

import app.cart.model.CartDomainModel
import app.result2.Result
import io.reactivex.Observable

/**
 * Delegation pattern for encapsulating cart count logic.
 */
internal interface CartCountDelegate {

    /**
     * Set cart count
     * @param count The count of items in the cart.
     */
    fun setCartCount(count: Int)

    /**
     * Observe cart count
     * @return Observable containing the count of items in the cart.
     */
    fun observeCartCount(): Observable<Int>

    /**
     * Updates cart storage based on the cart result.
     * @param result cart result
     */
    fun updateCartItemsCount(result: Result<CartDomainModel, *>)

    /**
     * Adds to the cart count.
     * @param count The count to add.
     */
    fun addCount(count: Int)
}
