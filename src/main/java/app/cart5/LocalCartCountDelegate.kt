/*
 * Stores the cart count in a BagCountStore and republishes the stored value through a
 * BehaviorSubject after every write, so new subscribers get the latest count at once.
 */
package app.cart5

import app.bag.storage.BagCountStore
import app.cart.model.CartDomainModel
import app.result2.Result
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

internal class LocalCartCountDelegate(private val cartLocalStorage: BagCountStore) : CartCountDelegate {

    private val cartItemsBS: BehaviorSubject<Int> = BehaviorSubject.create()

    /**
     * Seeds the subject so the first observer receives the stored count.
     */
    init {
        publishCount()
    }

    private fun publishCount() {
        cartItemsBS.onNext(cartLocalStorage.getBagItemsCount())
    }

    override fun setCartCount(count: Int) {
        cartLocalStorage.setBagItemsCount(count)

        publishCount()
    }

    override fun observeCartCount(): Observable<Int> = cartItemsBS.hide()

    override fun updateCartItemsCount(result: Result<CartDomainModel, *>) {
        if (result is Result.Success) {
            // For example, quantities 2 and 3 give 5; non-Success results leave the count
            // unchanged.
            val totalCount = result.value.items.fold(0) { acc, item -> acc + item.quantity }
            setCartCount(totalCount)
        }
    }

    override fun addCount(count: Int) {
        // Reads storage, not the subject: count 3 plus 2 stores 5.
        setCartCount(cartLocalStorage.getBagItemsCount() + count)
    }
}
