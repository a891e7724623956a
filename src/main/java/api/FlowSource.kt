package api

import app.models.ConnectionInfo
import reactive.Observable

/**
 * Streams ConnectionInfo, the same domain type ConnectionInfoSource exposes.
 */
interface FlowSource {
    fun getFlow(): Observable<ConnectionInfo>
}
