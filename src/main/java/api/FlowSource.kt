/*
 * Exposes a stream of ConnectionInfo values, without a RepositoryResult wrapper.
 */
package api

import app.models.ConnectionInfo
import io.reactivex.Observable

interface FlowSource {
    fun getFlow(): Observable<ConnectionInfo>
}
