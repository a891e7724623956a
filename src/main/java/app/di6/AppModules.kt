/*
 * Registers a Koin factory that builds a new repository per request, with both constructor
 * arguments resolved by get().
 */
package app.di6

import app.countries.mapping.MappedCountryRepository as CountryRepository
import org.koin.core.module.Module
import org.koin.dsl.module

private val appModule = module {
    factory { CountryRepository(get(), get()) }
}

fun getAppModule():Module{
    return appModule
}
