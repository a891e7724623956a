/*
 * Declares the billing operations as Rx streams. One-shot calls return a Single wrapping a Result
 * whose failure type is WishlistError, while ownership and the billing response code are exposed
 * as Observables.
 */
package app.billing

import app.auth.Authentication
import app.result2.Result
import app.result2.WishlistError
import app.wishlist.model.WishlistItem
import io.reactivex.Observable
import io.reactivex.Single

interface BillingApi {
    fun fetchProducts(authentication: Authentication): Single<Result<List<WishlistItem>, WishlistError>>
    fun fetchPurchases(authentication: Authentication): Single<Result<Unit, WishlistError>>
    fun connect(): Single<Result<Unit, WishlistError>>
    fun purchase(authentication: Authentication, productId: String, listingId: String): Single<Result<Unit, WishlistError>>
    fun cancelPurchase(authentication: Authentication, productId: String, listingId: String): Single<Result<Unit, WishlistError>>
    /**
     * Unlike most calls here, this takes no Authentication and returns an ongoing stream rather
     * than a single result.
     */
    fun isOwned(listingId: String): Observable<Boolean>
    fun getBillingResponseCode(): Observable<Int>
    fun refreshPurchases(authentication: Authentication): Single<Result<Unit, WishlistError>>
}
