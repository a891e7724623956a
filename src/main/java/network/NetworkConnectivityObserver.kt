/*
 * Emits raw connectivity data as CartData values, for mapping further up.
 */
package network

import connectivity.CartData
import io.reactivex.Observable

interface NetworkConnectivityObserver {
    fun observe(): Observable<CartData>
}
