package app.network

/**
 * Describes this client (platform and version) to the backend, which answers the setup request
 * for that client.
 */
interface ClientConfigProvider {
    fun getClientParameters(): Map<String, String>
}
