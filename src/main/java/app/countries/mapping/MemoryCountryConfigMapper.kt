/*
 * Converts a MemoryCountryConfig into the domain CountryConfig through the ObjectMapper contract,
 * so callers get a config whose optional fields are never null.
 */
package app.countries.mapping

import app.core.mapper.ObjectMapper
import com.obvador.app.platform.data.memory.model.MemoryCountryConfig
import com.obvador.app.platform.domain.models.CountryConfig

class MemoryCountryConfigMapper : ObjectMapper<CountryConfig, MemoryCountryConfig> {

    /**
     * Each nullable source field falls back to a default: appId to 0, text fields to empty strings
     * and both enabled flags to false, while id is copied unchanged.
     */
    override fun map(origin: MemoryCountryConfig): CountryConfig =
        CountryConfig(
            id = origin.id,
            appId = origin.appId ?: 0,
            appIdentifier = origin.appIdentifier ?: "",
            versionCode = origin.versionCode ?: "",
            countryName = origin.countryName ?: "",
            countryIsoCode = origin.countryIsoCode ?: "",
            currencySign = origin.currencySign ?: "",
            currencyCode = origin.currencyCode ?: "",
            gaTrackingId = origin.gaTrackingId ?: "",
            fbAppId = origin.fbAppId ?: "",
            myAccountEnabled = origin.myAccountEnabled ?: false,
            loginGateEnabled = origin.loginGateEnabled ?: false
        )
}
