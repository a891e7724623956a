/*
 * Builds the CountryRepository as a MappedCountryRepository from an AssetLoader found by type and
 * a list mapper found by qualifier. The mapper's output type is a nullable list of
 * MemoryCountryConfig, aliased CountryState, so a mapped result may be null.
 */
package app.di18

import app.contract.AssetLoader
import app.contract.CountryRepository
import app.core.mapper.ListObjectMapper
import app.countries.mapping.MappedCountryRepository
import com.obvador.app.platform.data.memory.model.MemoryCountryConfig as CountryState
import com.obvador.app.platform.domain.models.CountryConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Resolve country repository.
internal object FeatureGatewayDefinition : Function2<Scope, ParametersHolder, CountryRepository> {

    override fun invoke(p1: Scope, p2: ParametersHolder): CountryRepository {

        val assetLoader: AssetLoader = p1.get()
        // This is fetched under countryConfigListName. Its generic type erases to
        // ListObjectMapper, so the class alone cannot select it.
        val listMapper: ListObjectMapper<List<CountryConfig>, List<CountryState>?> =
            p1.get(named(countryConfigListName))

        return MappedCountryRepository(
            assets = assetLoader,
            mapper = listMapper
        )
    }

}
