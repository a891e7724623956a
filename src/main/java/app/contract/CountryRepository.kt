/*
 * Contract for reading CountryConfig entries: every entry, a list matching an id, or a single
 * entry by id.
 */
package app.contract

import com.obvador.app.platform.domain.models.CountryConfig

interface CountryRepository {

    fun getAllCountries(): List<CountryConfig>
    fun getCountriesById(id: String): List<CountryConfig>
    fun getCountryById(id: String): CountryConfig
}
