/*
 * Returns the stored user for the current country config, or creates and saves a default one,
 * blocking the calling thread until the Single yields it.
 */
package app.user

import app.country.CountryConfigRepository
import app.country3.CountryConfigSource

class GetUserOrDefault(
    private val userRepository: CountryConfigRepository,
    private val getCurrentCountryConfig: CountryConfigSource,
    private val createAndSaveDefaultUser: CreateAndSaveDefaultUser,
) : GetUser {

    override fun invoke(): User {
        var user: User? = userRepository.loadConfig(getCurrentCountryConfig()!!)
        if (user == null) {
            // blockingGet waits on the calling thread; any error from the Single is thrown here.
            user = createAndSaveDefaultUser()
                .blockingGet()
        }
        return user
    }
}
