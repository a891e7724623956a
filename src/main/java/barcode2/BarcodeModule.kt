/*
 * Wires the barcode product lookup into a Koin module: the lookup combines a data source, an
 * authentication headers factory and a named mapper. The data source wraps a Retrofit-created
 * BarcodeApi and a result wrapper. The mapper chain runs from the barcode-list mapper through the
 * network product-detail-ids mapper to NullMapMapper. Each definition is kept in a val so one
 * construction lambda serves both of its registrations. Dependencies resolve lazily, so the order
 * of declarations here does not matter.
 */
package barcode2

import authheaders.AuthenticationHeadersFactory
import app.barcode.data.BarcodeProductDetailIdsMapper
import app.barcode.data.NetworkProductDetailIdsMapper
import app.barcode.lookup.BarcodeProductLookup
import app.barcode.product.BarcodeProductMapper
import app.core.mapper.NullMapMapper
import app.core.mapper.ObjectMapper
import app.data.repository.ResultWrapper
import app.result2.WishlistError
import barcode.BarcodeDataSource
import barcode.BarcodeDataSourceImpl
import com.obvador.platform.component.barcode.data.datasource.network.api.BarcodeApi
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

// Every definition is registered twice: as requested, and under a qualifier built from
// the original qualifier value, "Platform" and the registered type's class name.
val barcodeModule = module {

    // The qualifier string passed to get must match the one declared for the barcode-list mapper
    // exactly, or resolution fails at runtime when a lookup is requested.
    val barcodeProductLookupDefinition: Definition<BarcodeProductLookup> = {
        BarcodeProductMapper(
            barcodeDataSource = get<BarcodeDataSource>(),
            authenticationHeadersFactory = get<AuthenticationHeadersFactory>(),
            barcodeListToProductDetailIdsMapper = get(named("barcodeListToProductDetailIdsMapperName")),
        )
    }
    factory(definition = barcodeProductLookupDefinition)
    // The key is "Platform" followed by the fully qualified class name, for example
    // "Platformapp.barcode.lookup.BarcodeProductLookup".
    factory(named("Platform" + BarcodeProductLookup::class.java.name), barcodeProductLookupDefinition)

    val barcodeDataSourceDefinition: Definition<BarcodeDataSource> = {
        BarcodeDataSourceImpl(
            barcodeApi = get<BarcodeApi>(),
            poqResultMapper = get<ResultWrapper<WishlistError>>()
        )
    }
    factory(definition = barcodeDataSourceDefinition)
    factory(named("Platform" + BarcodeDataSource::class.java.name), barcodeDataSourceDefinition)

    val barcodeApiDefinition: Definition<BarcodeApi> = {
        get<Retrofit>().create(BarcodeApi::class.java)
    }
    // As a single, Retrofit's create runs once per container for unqualified requests, while the
    // platform factory below creates a new proxy on every resolution.
    single(definition = barcodeApiDefinition)
    // The platform copy of the API is registered as a factory, not as a single.
    factory(named("Platform" + BarcodeApi::class.java.name), barcodeApiDefinition)

    val barcodeListToProductDetailIdsQualifier = named("barcodeListToProductDetailIdsMapperName")
    // Typed as ObjectMapper<*, *>, so these mappers are distinguished only by qualifier, and
    // consumers must request them by name.
    val barcodeListToProductDetailIdsDefinition: Definition<ObjectMapper<*, *>> = {
        BarcodeProductDetailIdsMapper(
            networkProductDetailIdsToProductDetailIdsMapper = get(named("networkProductDetailIdsToProductDetailIdsMapperName"))
        )
    }
    factory(barcodeListToProductDetailIdsQualifier, barcodeListToProductDetailIdsDefinition)
    // The value becomes
    // "barcodeListToProductDetailIdsMapperNamePlatformapp.core.mapper.ObjectMapper".
    factory(
        named(barcodeListToProductDetailIdsQualifier.value + "Platform" + ObjectMapper::class.java.name),
        barcodeListToProductDetailIdsDefinition
    )

    val networkProductDetailIdsQualifier = named("networkProductDetailIdsToProductDetailIdsMapperName")
    val networkProductDetailIdsDefinition: Definition<ObjectMapper<*, *>> = {
        NetworkProductDetailIdsMapper(customDataMapper = get(
            named("barcodeCustomMapToAnyMapper")
        ))
    }
    factory(networkProductDetailIdsQualifier, networkProductDetailIdsDefinition)
    factory(
        named(networkProductDetailIdsQualifier.value + "Platform" + ObjectMapper::class.java.name),
        networkProductDetailIdsDefinition
    )

    val barcodeCustomMapToAnyQualifier = named("barcodeCustomMapToAnyMapper")
    // NullMapMapper takes no dependencies, so the mapper chain ends here.
    val barcodeCustomMapToAnyDefinition: Definition<ObjectMapper<*, *>> = { NullMapMapper() }
    factory(barcodeCustomMapToAnyQualifier, barcodeCustomMapToAnyDefinition)
    factory(
        named(barcodeCustomMapToAnyQualifier.value + "Platform" + ObjectMapper::class.java.name),
        barcodeCustomMapToAnyDefinition
    )
}
