package app.countries.mapping

import app.contract.AssetLoader
import app.contract.CountryRepository
import app.core.mapper.ListObjectMapper
import com.obvador.app.platform.data.memory.model.MemoryCountryConfig
import com.obvador.app.platform.domain.models.CountryConfig

/**
 * The countries the app is published in, read once from the bundled asset [COUNTRIES_ASSET] (a
 * JSON array of [MemoryCountryConfig]) and mapped to [CountryConfig].
 */
class MappedCountryRepository(
    private val assets: AssetLoader,
    private val mapper: ListObjectMapper<List<CountryConfig>, List<MemoryCountryConfig>?>
) : CountryRepository {

    private val countries: List<CountryConfig> by lazy {
        mapper.map(assets.loadAsset(COUNTRIES_ASSET, Array<MemoryCountryConfig>::class.java).toList())
    }

    override fun getAllCountries(): List<CountryConfig> = countries

    /**
     * The countries other than the one with [id]: the choices offered besides the selected country.
     */
    override fun getCountriesById(id: String): List<CountryConfig> =
        countries.filterNot { it.matches(id) }

    /**
     * The country whose id (or, for selections stored by iso code, iso code) is [id];
     * [CountryConfig.empty] when there is none.
     */
    override fun getCountryById(id: String): CountryConfig =
        countries.firstOrNull { it.matches(id) } ?: CountryConfig.empty()

    private fun CountryConfig.matches(id: String): Boolean =
        id.isNotEmpty() && (this.id == id || countryIsoCode.equals(id, ignoreCase = true))

    companion object {
        const val COUNTRIES_ASSET = "countries.json"
    }
}
