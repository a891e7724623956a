/*
 * Fetches loyalty info for the current user, but only Member and Guest users reach the repository;
 * any other user gets an immediate failure.
 */
package loyalty.usecase

import app.auth.GetAuthentication
import loyalty.LoyaltyRepository
import app.result2.WishlistError as PoqError
import app.result2.Result as PoqResult
import loyaltydomain.LoyaltyInfo
import app.user.GetUser
import io.reactivex.Single
import app.user.User

class GetLoyaltyAccount(
    private val getAuthentication: GetAuthentication,
    private val loyaltyRepository: LoyaltyRepository,
    private val getUser: GetUser
) {
    val account: Single<PoqResult<LoyaltyInfo, PoqError>>
        get() {
            // Any other User subtype short-circuits to Failure(UnknownError) without a repository
            // call.
            val userId = when (val user = getUser()) {
                is User.LoggedIn.Member -> user.id
                is User.Guest -> user.id
                else -> return Single.just(PoqResult.Failure(PoqError.UnknownError))
            }
            // Each read of account runs getUser and getAuthentication again and builds a new
            // Single.
            return loyaltyRepository.getLoyaltyInfo(getAuthentication(), userId)
        }
}
