/*
 * Adapts the config store to the flow source contract by handing back its observeCountry stream
 * unchanged, so callers can subscribe to country changes.
 */
package app.country3

import api.CountryConfigStore
import com.obvador.app.platform.domain.models.CountryConfig
import io.reactivex.Observable

/**
 * Implementation of the [CountryConfigFlowSource] using the [CountryConfigStore].
 */
class RepositoryCountryConfigFlowSource(
    private val countryConfigRepository: CountryConfigStore
) : CountryConfigFlowSource {

    override fun invoke(): Observable<CountryConfig>? = countryConfigRepository.observeCountry()
}
