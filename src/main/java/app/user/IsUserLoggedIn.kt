/*
 * Contract that reports whether a user is logged in.
 */
package app.user

interface IsUserLoggedIn {
    operator fun invoke(): Boolean
}
