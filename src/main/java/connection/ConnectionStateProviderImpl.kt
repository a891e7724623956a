/*
 * Builds the connected stream by mapping each item from the injected flow source to its connected
 * flag.
 */
package connection

import api.FlowSource
import io.reactivex.Observable
import javax.inject.Inject

class ConnectionStateProviderImpl @Inject constructor(
    private val connectionInfoRepository: FlowSource
) : ConnectionStateProvider {

    override fun observeConnected(): Observable<Boolean> = connectionInfoRepository.getFlow()
        .map { it.connected }
}
