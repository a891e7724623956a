/*
 * Contract for storing a user.
 */
package app.user

interface SaveUser {
    operator fun invoke(user: User)
}
