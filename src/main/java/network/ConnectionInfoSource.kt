package network

import app.models.ConnectionInfo
import reactive.Observable

/**
 * Exposes connection state as domain ConnectionInfo values, not raw connectivity data.
 */
interface ConnectionInfoSource {
    fun observeConnectionInfo(): Observable<ConnectionInfo>
}
