/*
 * Treats any user that is not a User.Guest as logged in.
 */
package app.user

class IsUserLoggedInImpl(
    private val getUser: GetUser,
) : IsUserLoggedIn {

    override fun invoke(): Boolean {
        return getUser() !is User.Guest
    }
}
