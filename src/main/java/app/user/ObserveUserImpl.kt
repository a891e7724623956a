/*
 * Follows the current country config stream and, for each config, switches to the repository's
 * user stream for that config, dropping the previous one so only users for the latest config are
 * emitted.
 */
package app.user

import app.country.CountryConfigRepository
import app.country3.CountryConfigFlowSource
import io.reactivex.Observable

class ObserveUserImpl(
    private val userRepository: CountryConfigRepository,
    private val observeCurrentCountryConfig: CountryConfigFlowSource,
) : ObserveUser {

    override fun invoke(): Observable<User> {
        // A null config source throws at !! when invoke is called.
        return observeCurrentCountryConfig()!!
            .switchMap {
                userRepository.observeConfig(it)
            }
    }
}
