/*
 * Writes the user to the repository under the country config read at call time; a null config
 * throws at !!.
 */
package app.user

import app.country.CountryConfigRepository
import app.country3.CountryConfigSource

class SaveUserImpl(
    private val userRepository: CountryConfigRepository,
    private val getCurrentCountryConfig: CountryConfigSource,
) : SaveUser {

    override fun invoke(user: User) {
        userRepository.update(user, getCurrentCountryConfig()!!)
    }
}
