/*
 * Contract for a stream of the current user.
 */
package app.user

import io.reactivex.Observable

interface ObserveUser {
    operator fun invoke(): Observable<User>
}
