/*
 * Contract for a stream that signals a logout.
 */
package app.user

import io.reactivex.Observable

interface ObserveLogoutIfNeeded {
    operator fun invoke(): Observable<Unit>
}
