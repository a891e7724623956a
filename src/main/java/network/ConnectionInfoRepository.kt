/*
 * Turns the raw connectivity stream into domain ConnectionInfo values.
 */
package network

import app.core.mapper.ObjectMapper
import app.models.ConnectionInfo
import connectivity.CartData
import io.reactivex.schedulers.Schedulers

class ConnectionInfoRepository constructor(
    private val networkConnectivityObserver: NetworkConnectivityObserver,
    private val networkToDomainConnectionInfoMapper: ObjectMapper<ConnectionInfo, CartData>
) : ConnectionInfoSource {

    /**
     * Subscription happens on the io scheduler, so the observer's setup runs off the caller's
     * thread. Each emitted CartData passes through the mapper, and an exception thrown there ends
     * the stream with an error.
     */
    override fun observeConnectionInfo() =
        networkConnectivityObserver.observe()
            .subscribeOn(Schedulers.io())
            .map { networkToDomainConnectionInfoMapper.map(it) }
}
