/*
 * Supplies the current user's id for RetrieveUserIdUseCase by invoking the injected GetUser and
 * reading the id of the user it returns.
 */
package app.login

import javax.inject.Inject
import app.user.GetUser

class CurrentUserNameProvider @Inject constructor(
    private val getUser: GetUser
) : RetrieveUserIdUseCase {

    override fun getUserId(): String {
        return getUser().id
    }
}
