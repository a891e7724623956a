/*
 * Holds a single connection flag that defaults to disconnected (false).
 */
package app.models

data class ConnectionInfo(
    val connected: Boolean = false,
) {
    companion object {
    }
}
