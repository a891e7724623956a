/*
 * Contract that emits Unit once a default user exists.
 */
package app.user

import io.reactivex.Single

interface EnsureDefaultUser {
    operator fun invoke(): Single<Unit>
}
