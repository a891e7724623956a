package app.network.options

import network.NetworkOptionFactory

/**
 * Asks the backend for fresh data: requests that take the refresh map send refresh=true.
 */
class NetworkOptionFactoryImpl : NetworkOptionFactory {
    override fun getRefreshParameterMap(): Map<String, String> = mapOf("refresh" to "true")
}
