package app.auth

import io.reactivex.Observable

/**
 * Emits the current [Authentication] and again whenever the user or the country changes.
 */
interface ObserveAuthentication {
    operator fun invoke(): Observable<Authentication>
}
