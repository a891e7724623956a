/*
 * Immutable pairing of a country configuration and a user, compared by value.
 */
package app.auth

import com.obvador.app.platform.domain.models.CountryConfig
import app.user.User

data class Authentication(
    val countryConfig: CountryConfig,
    val user: User
)
