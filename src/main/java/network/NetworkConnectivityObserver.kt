package network

import connectivity.CartData
import reactive.Observable

/**
 * Emits raw connectivity snapshots as CartData; callers map them to domain types.
 */
interface NetworkConnectivityObserver {
    fun observe(): Observable<CartData>
}
