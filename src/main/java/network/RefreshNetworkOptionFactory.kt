package network

/**
 * Asks the backend for fresh data with the same "refresh" parameter the banner requests send.
 */
class RefreshNetworkOptionFactory : NetworkOptionFactory {
    override fun getRefreshParameterMap(): Map<String, String> = mapOf("refresh" to "1")
}
