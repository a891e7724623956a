/*
 * Adapts the config store to the one-shot source contract: each invoke returns the store's current
 * getSelectedCountry result as is, null included.
 */
package app.country3

import api.CountryConfigStore
import com.obvador.app.platform.domain.models.CountryConfig

/**
 * Implementation of the [CountryConfigSource] using the [CountryConfigStore].
 */
class RepositoryCountryConfigSource(
    private val countryConfigRepository: CountryConfigStore
) : CountryConfigSource {

    override fun invoke(): CountryConfig? = countryConfigRepository.getSelectedCountry()
}
