/*
 * Builds a default guest user with a random UUID id and saves it as soon as invoke runs, before
 * anyone subscribes, then returns it in an already-complete Single.
 */
package app.user

import io.reactivex.Single
import java.util.UUID

class CreateAndSaveDefaultUserImpl(
    private val saveUser: SaveUser,
) : CreateAndSaveDefaultUser {

    override fun invoke(): Single<User> {
        val user = User.Guest.Default(
            id = UUID.randomUUID().toString(),
        )
        saveUser(user)
        return Single.just(user)
    }
}
