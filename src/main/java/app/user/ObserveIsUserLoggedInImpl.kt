/*
 * Maps every emitted user to true unless it is a Guest; repeated equal values are still emitted.
 */
package app.user

import io.reactivex.Observable

class ObserveIsUserLoggedInImpl(
    private val observeUser: ObserveUser,
) : ObserveIsUserLoggedIn {

    override fun invoke(): Observable<Boolean> {
        return observeUser()
            .map { it !is User.Guest }
    }
}
