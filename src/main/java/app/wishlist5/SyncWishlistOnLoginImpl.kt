package app.wishlist5

import app.result2.Result
import app.result2.WishlistError
import app.user.ObserveIsUserLoggedIn
import io.reactivex.Observable

// Refreshes the wishlist item ids after a login and clears them after a logout.
internal class SyncWishlistOnLoginImpl(
    private val observeIsUserLoggedIn: ObserveIsUserLoggedIn,
    private val refreshWishlistItemsIds: RefreshWishlistItemIds,
    private val deleteWishlistItemsIds: DeleteWishlistItemsIds,
) : SyncWishlistOnLogin {

    // Login state of the previous emission; null until the first one arrives
    private var lastLoggedIn: Boolean? = null

    override fun invoke(): Observable<Unit> = observeIsUserLoggedIn()
        .distinctUntilChanged()
        .flatMap(::onLoginStateChanged)

    private fun onLoginStateChanged(
        isUserLoggedIn: Boolean,
    ): Observable<Unit> {
        // The first state only seeds lastLoggedIn. Repeated equal states, such as true then true,
        // match neither branch.
        val syncObservable = when {
            shouldRefresh(isUserLoggedIn = isUserLoggedIn) ->
                refreshWishlistItemsIds()
                    .toObservable()
                    .map(::toUnitAfterRefresh)

            shouldClear(isUserLoggedIn = isUserLoggedIn) ->
                deleteWishlistItemsIds()
                    .toObservable()
                    .map(::toUnitAfterDelete)

            else -> Observable.just(Unit)
        }
        // Set while the state is handled, before the Observable is returned, so the next state is
        // compared against this one.
        lastLoggedIn = isUserLoggedIn
        return syncObservable
    }

    private fun shouldRefresh(
        isUserLoggedIn: Boolean,
    ): Boolean = lastLoggedIn == false && isUserLoggedIn

    private fun shouldClear(
        isUserLoggedIn: Boolean,
    ): Boolean = lastLoggedIn == true && !isUserLoggedIn

    /**
     * The Result is dropped, so a failed refresh or clear still yields Unit.
     */
    private fun toUnitAfterRefresh(
        it: Result<Unit, WishlistError>,
    ): Unit = Unit

    private fun toUnitAfterDelete(
        it: Result<Unit, WishlistError>,
    ): Unit = Unit
}
