/*
 * Declares a parameterless call that returns a stream of Unit values.
 */
package app.wishlist5

import io.reactivex.Observable

internal interface SyncWishlistOnLogin {

    operator fun invoke(): Observable<Unit>
}
