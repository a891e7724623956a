/*
 * Contract for creating a default user and emitting it once.
 */
package app.user

import io.reactivex.Single

interface CreateAndSaveDefaultUser {
    operator fun invoke(): Single<User>
}
