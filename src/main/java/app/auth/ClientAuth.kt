package app.auth

/**
 * One header a backend request carries to identify the app's country and user: its name and value.
 */
data class ClientAuth(
    val name: String,
    val value: String
)
