/*
 * Registers a Koin module that supplies BarcodeSearch through factories, so each lookup builds a
 * new BarcodeSearchImpl from the BarcodeProductLookup and CountryConfigSource found in the graph.
 */
package app.di25

import app.barcode.lookup.BarcodeProductLookup
import app.country3.CountryConfigSource
import barcode3.BarcodeSearch
import barcode3.BarcodeSearchImpl
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module

val appDiModule = module {

    // Both bindings below share this one lambda, so the plain lookup and the qualified lookup
    // build the same kind of object.
    val definition: Definition<BarcodeSearch> = {
        BarcodeSearchImpl(
            barcodeRepository = get<BarcodeProductLookup>(),
            getCurrentCountryConfig = get<CountryConfigSource>(),
        )
    }

    // The same definition is bound both unqualified and under the "Platform" qualifier
    listOf(
        factory<BarcodeSearch>(definition = definition),
        factory<BarcodeSearch>(named("Platform" + BarcodeSearch::class.java.name), definition),
    )
}
