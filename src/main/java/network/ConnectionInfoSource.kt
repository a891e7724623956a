/*
 * Exposes connection changes as a stream of domain ConnectionInfo values.
 */
package network

import app.models.ConnectionInfo
import io.reactivex.Observable

interface ConnectionInfoSource {
    fun observeConnectionInfo(): Observable<ConnectionInfo>
}
