/*
 * Contract for a stream of connection state as booleans.
 */
package connection

import io.reactivex.Observable

interface ConnectionStateProvider {

    fun observeConnected(): Observable<Boolean>
}
