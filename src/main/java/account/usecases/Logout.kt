/*
 * Logs out by creating a default user and refreshing the session of the authentication read before
 * that call; both must succeed for Unit to be emitted.
 */
package account.usecases

import app.bag.repository.UserRepository
import app.user.CreateAndSaveDefaultUser
import app.auth.GetAuthentication
import io.reactivex.Single

class Logout(
    private val createAndSaveDefaultUser: CreateAndSaveDefaultUser,
    private val accountRepository: UserRepository,
    private val getAuthentication: GetAuthentication,
) : LogoutUseCase {
    override operator fun invoke(): Single<Unit> {
        val currentAuthentication = getAuthentication()
        // Both emitted values are discarded.
        return Single.zip(
            createAndSaveDefaultUser(),
            accountRepository.refreshSession(currentAuthentication),
        ) { user, result -> }
    }
}
