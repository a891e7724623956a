package loyalty.usecase

import auth.GetAuthentication
import repository.LoyaltyRepository
import result.PoqError
import result.PoqResult
import rewards.Redemption
import app.user.GetUser
import ud0.s_2
import user.User

class GetLoyaltyOffers(
    private val getAuthentication: GetAuthentication,
    private val loyaltyRepository: LoyaltyRepository,
    private val getUser: GetUser
) {
    /**
     * A getter, so every read checks the user again and calls the repository again.
     */
    val offers: s_2<PoqResult<List<Redemption>, PoqError>>
        get() {
            // Users that are neither members nor guests get PoqError.Unknown without reaching the
            // repository.
            val userId = when (val user = getUser()) {
                is User.LoggedIn.Member -> user.id
                is User.LoggedIn.Guest -> user.id
                else -> return s_2.p(PoqResult.Failure(PoqError.Unknown))
            }
            return loyaltyRepository.offers(getAuthentication(), userId)
        }
}
