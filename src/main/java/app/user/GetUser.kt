/*
 * Contract that synchronously returns the current user.
 */
package app.user

interface GetUser {
    operator fun invoke(): User
}
