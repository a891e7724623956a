package app.country.di

import app.country3.CountryConfigFlowSource
import app.country3.CountryConfigSource
import app.country3.RepositoryCountryConfigFlowSource
import app.country3.RepositoryCountryConfigSource
import org.koin.dsl.module

/**
 * The selected country, read once or observed, from the country config store.
 */
val countryModule = module {
    factory<CountryConfigSource> { RepositoryCountryConfigSource(get()) }
    factory<CountryConfigFlowSource> { RepositoryCountryConfigFlowSource(get()) }
}
