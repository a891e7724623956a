package app.auth

/**
 * Returns the current [Authentication]: the selected country config and the current user.
 */
interface GetAuthentication {
    operator fun invoke(): Authentication
}
