package app.auth

import app.country.CountryConfigRepository
import app.country3.CountryConfigFlowSource
import io.reactivex.Observable

/**
 * Emits a new Authentication whenever the current country config or its stored user changes.
 */
class ObserveAuthenticationImpl(
    private val userRepository: CountryConfigRepository,
    private val observeCurrentCountryConfig: CountryConfigFlowSource,
) : ObserveAuthentication {

    override fun invoke(): Observable<Authentication> =
        observeCurrentCountryConfig()!!
            .switchMap { countryConfig ->
                userRepository.observeConfig(countryConfig)
                    .map { user -> Authentication(countryConfig, user) }
            }
}
