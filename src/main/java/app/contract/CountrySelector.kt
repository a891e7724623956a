/*
 * Contract for storing a chosen CountryConfig, asking whether one is chosen, and reading its id.
 */
package app.contract

import com.obvador.app.platform.domain.models.CountryConfig

interface CountrySelector {
    fun selectCountry(countryConfig: CountryConfig)
    fun isCountrySelected(): Boolean
    fun getSelectedCountryId(): String
}
