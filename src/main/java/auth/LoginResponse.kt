package auth

import app.cookie.Cookie
import java.io.Serializable

/**
 * The signed-in user's profile as the legacy account API returns it (login, details, register,
 * update). Field order follows [create], which app.mapper.NetworkProfileMapper calls positionally.
 */
data class LoginResponse(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val username: String? = null,
    val phone: String? = null,
    val encryptedPassword: String? = null,
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val loyaltyCardNumber: String? = null,
    val expressCheckout: Boolean = false,
    val promotion: Boolean = false,
    val storeId: String? = null,
    val employeeId: String? = null,
    val bagMerged: Boolean = false,
    val bagMergedMessage: String? = null,
    val cookies: List<Cookie> = emptyList(),
    val customData: Serializable? = null,
    /** Details the legacy account form shows (app.account4); the API sends none of them. */
    val isMale: Boolean = false,
    val nickname: String? = null,
    val birthDate: String? = null
) {
    /** Whether the user takes the marketing emails: the profile's promotion opt-in. */
    val subscribed: Boolean get() = promotion

    companion object {
        /** The "no profile" sentinel; callers compare against it by identity. */
        @JvmField
        val EMPTY = LoginResponse()

        @JvmStatic
        fun create(
            firstName: String?,
            lastName: String?,
            email: String?,
            username: String?,
            phone: String?,
            encryptedPassword: String?,
            accessToken: String?,
            refreshToken: String?,
            loyaltyCardNumber: String?,
            expressCheckout: Boolean,
            promotion: Boolean,
            storeId: String?,
            employeeId: String?,
            bagMerged: Boolean,
            bagMergedMessage: String?,
            cookies: List<Cookie>,
            customData: Serializable?
        ): LoginResponse = LoginResponse(
            firstName, lastName, email, username, phone, encryptedPassword, accessToken, refreshToken,
            loyaltyCardNumber, expressCheckout, promotion, storeId, employeeId, bagMerged, bagMergedMessage,
            cookies, customData
        )
    }
}
