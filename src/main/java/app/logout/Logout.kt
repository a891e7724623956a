package app.logout

/**
 * Signs the user out when the session asks for it.
 */
interface Logout {
    fun logout()
}
