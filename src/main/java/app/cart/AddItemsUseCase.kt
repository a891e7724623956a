/*
 * Declares a contract for adding a list of cart requests and getting back one combined result.
 */
package app.cart

import app.cart2.MultipleAddToCartRequest
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single

interface AddItemsUseCase {

    fun addItems(items: List<MultipleAddToCartRequest>): Single<Result<Unit, WishlistError>>
}
