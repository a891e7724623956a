package app.di18

import app.contract.AssetLoader
import app.contract.CountryRepository
import app.core.mapper.ListObjectMapper
import app.countries.mapping.MappedCountryRepository
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Resolve country repository.
internal object FeatureGatewayDefinition : Function2<Scope, sj0.a_2, CountryRepository> {

    override fun invoke(p1: Scope, p2: sj0.a_2): CountryRepository {

        val assetLoader: AssetLoader = p1.get()
        // The list mapper is fetched under getCountryConfigListName(), and the asset loader is an
        // unqualified lookup.
        val listMapper: ListObjectMapper<List<CountryConfig>, List<CountryState>> =
            p1.get(named(getCountryConfigListName()))

        // Both dependencies are resolved before the repository is constructed.
        return MappedCountryRepository(
            assets = assetLoader,
            mapper = listMapper
        )
    }

}
