package domain

import app.user.User

/**
 * Whom a request is made for: the country's id and code, the Poq user id and the signed-in user.
 */
class AuthConfig(val countryId: String, val countryCode: String, val userId: String?, val user: User?)
