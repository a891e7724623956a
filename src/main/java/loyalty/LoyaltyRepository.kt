/*
 * Declares the loyalty data calls: a customer id the repository keeps, and calls that take the
 * user's Authentication and answer with a Single whose Result holds the value or a WishlistError.
 */
package loyalty

import app.auth.Authentication
import app.redemption.Redemption
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.Single
import loyaltydomain.ActivateRedemptionInfo
import loyaltydomain.LoyaltyInfo
import loyaltydomain.RemoveRedemptionInfo

/** The loyalty account of the user, its rewards, and redeeming or cancelling one in the bag. */
interface LoyaltyRepository {

    fun saveCustomerId(customerId: String)

    /**
     * Nullable, so a caller must handle a missing id before filling the non-null customerId of an
     * ActivateRedemptionInfo.
     */
    fun getCustomerId(): String?

    fun removeRedemption(authentication: Authentication, removeRedemptionInfo: RemoveRedemptionInfo): Single<Result<Unit, WishlistError>>

    /**
     * The member is named by email here, alongside the Authentication.
     */
    fun getRedemptions(authentication: Authentication, email: String): Single<Result<List<Redemption>, WishlistError>>

    fun activateRedemption(authentication: Authentication, activateRedemptionInfo: ActivateRedemptionInfo): Single<Result<Unit, WishlistError>>

    fun getLoyaltyInfo(authentication: Authentication, email: String): Single<Result<LoyaltyInfo, WishlistError>>
}
