/*
 * Produces a new guest user with a random UUID on every call; the flag decides whether it is also
 * registered remotely through the injected use case or only saved locally, and the Single emits
 * the user to treat as current.
 */
package account.usecases

import app.result2.Result
import app.result2.WishlistError
import app.user.CreateAndSaveDefaultUser
import app.user.SaveUser
import app.user.User
import java.util.UUID
import io.reactivex.Single

class CreateGuestUser(
    private val createAndSaveGuestTokenUser: AccountContentUseCase,
    private val saveUser: SaveUser,
    private val useNewMoreTabAndAccount: Boolean,
) : CreateAndSaveDefaultUser {

    override operator fun invoke(): Single<User> {
        val uuid = UUID.randomUUID().toString()
        val userGuestId = User.Guest.Default(uuid)
        return if (useNewMoreTabAndAccount) {
            createAndSaveGuestTokenUser(userGuestId)
                .map { result -> resolveGuestUser(userGuestId, result) }
        } else {
            // Runs when invoke is called, not on subscription, so the guest is saved even if the
            // Single is never subscribed.
            saveUser(userGuestId)

            Single.just(userGuestId)
        }
    }

    // Keeps the locally generated guest id when the guest account couldn't be created.
    private fun resolveGuestUser(
        userGuestId: User.Guest.Default,
        result: Result<User.Guest.Authenticated, WishlistError>,
    ): User = when (result) {
        is Result.Success -> result.value
        is Result.Failure -> {
            saveUser(userGuestId)

            userGuestId
        }
    }
}
