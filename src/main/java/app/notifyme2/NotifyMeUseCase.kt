/*
 * Sends a notify-me request for a listing, passing the profile's phone number and the current
 * authentication. A failed profile lookup does not stop the request, because the phone number is
 * then sent as null. When the request succeeds, the listing is also added to the wishlist and an
 * analytics event is tracked.
 */
package app.notifyme2

import app.auth.GetAuthentication
import app.models.AnalyticsEvent
import notifyme.NotifyMeRepository
import account.usecases.GetProfileUseCase
import app.result2.Result
import app.result2.WishlistError
import api.AnalyticsApi
import io.reactivex.Single
import app.wishlist5.AddToWishlist
import app.wishlist.models.WishlistItemIds

internal class NotifyMeUseCase(
    private val notifyMeRepository: NotifyMeRepository,
    private val getAuthentication: GetAuthentication,
    private val addToWishlist: AddToWishlist,
    private val getProfile: GetProfileUseCase,
    private val analytics: AnalyticsApi
) {

    operator fun invoke(
        email: String,
        id: String,
        productId: String,
        listingId: String
    ): Single<Result<Unit, WishlistError>> =
        getProfile()
            .flatMap { profileResult ->
                val phone = when (profileResult) {
                    is Result.Success -> profileResult.value.phone
                    is Result.Failure -> null
                }

                // The wishlist add and the tracking run only on Success. A Failure result passes
                // through to the caller unchanged.
                notifyMeRepository.notifyMe(getAuthentication(), phone, email, id).doOnSuccess { result ->
                    if (result is Result.Success) {
                        // The wishlist call is subscribed to on its own, so its outcome never
                        // affects the returned Result.
                        addToWishlist.addToWishlist(WishlistItemIds.ListingItemIds(productId, listingId, null)).subscribe()
                        trackNotifyMe(email = email, productId = productId)
                    }
                }
            }

    private fun trackNotifyMe(email: String, productId: String) {
        analytics.trackEvent(
            AnalyticsEvent.builder(2)
                .category("Catalogue")
                .action("notifyMe")
                .property("email", email)
                .property("productId", productId)
                .build()
        )
    }
}
