package response

/**
 * The new account's profile block of a registration ([ScreenResponse]): the first name, the
 * owner's (last) name, the client id (the email) and the loyalty card number.
 */
data class LoginResponse(
    val firstName: String?,
    val owner: String?,
    val clientId: String?,
    val loyaltyCard: String?
) {
    companion object {
        @JvmStatic
        fun create(firstName: String?, owner: String?, clientId: String?, loyaltyCard: String?): LoginResponse =
            LoginResponse(firstName, owner, clientId, loyaltyCard)
    }
}
