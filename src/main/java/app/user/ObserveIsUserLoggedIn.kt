/*
 * Contract for a stream of logged-in states.
 */
package app.user

import io.reactivex.Observable

interface ObserveIsUserLoggedIn {
    operator fun invoke(): Observable<Boolean>
}
