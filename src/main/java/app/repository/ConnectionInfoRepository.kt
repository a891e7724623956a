/*
 * Exposes ConnectionInfoSource's connection-info Observable as a FlowSource, unchanged, with no
 * scheduling or error mapping added.
 */
package app.repository

import api.FlowSource
import app.models.ConnectionInfo
import io.reactivex.Observable
import network.ConnectionInfoSource

class ConnectionInfoRepository(private val connectionInfoService: ConnectionInfoSource) :
    FlowSource {
    override fun getFlow(): Observable<ConnectionInfo> {
        return connectionInfoService.observeConnectionInfo()
    }
}
