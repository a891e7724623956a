package app.user

import io.reactivex.Observable

class ObserveLogoutIfNeededImpl(
    private val observeIsUserLoggedIn: ObserveIsUserLoggedIn,
) : ObserveLogoutIfNeeded {

    // Emits only when the state goes from logged in to logged out
    override fun invoke(): Observable<Unit> {
        return Observable.defer {
            // Each subscription's own state; starts null, so the first value never emits.
            var lastLoggedState: Boolean? = null
            observeIsUserLoggedIn()
                .filter {
                    val shouldLogOut = lastLoggedState == true && it.not()
                    // Updated on every value, so repeated false values emit once.
                    lastLoggedState = it
                    shouldLogOut
                }
                .map { Unit }
        }
    }
}
