package authheaders

import app.user.User

interface AuthenticationHeadersFactory {
    /**
     * Headers that identify the country (and the user, when given) to the backend.
     */
    fun create(
        countryId: String,
        countryCode: String,
        userId: String? = null,
        user: User? = null
    ): Map<String, String>
}
