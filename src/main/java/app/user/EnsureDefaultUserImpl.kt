/*
 * Looks up the user stored for the current country config and creates and saves a default user
 * only when none is found; otherwise emits Unit at once.
 */
package app.user

import app.country.CountryConfigRepository
import app.country3.CountryConfigSource
import io.reactivex.Single

class EnsureDefaultUserImpl(
    private val userRepository: CountryConfigRepository,
    private val createAndSaveDefaultUser: CreateAndSaveDefaultUser,
    private val getCurrentCountryConfig: CountryConfigSource,
) : EnsureDefaultUser {

    override fun invoke(): Single<Unit> {
        // The lookup runs when invoke is called, not on subscription; a null country config throws
        // at !!.
        return if (userRepository.loadConfig(getCurrentCountryConfig()!!) == null) {
            createAndSaveDefaultUser()
                .map { Unit }
        } else {
            Single.just(Unit)
        }
    }
}
