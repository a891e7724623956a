/*
 * Koin module that wires the recently-viewed ids repository for the scan feature, plus the legacy
 * scan lookup and its trackers. The repository definition pulls in a local data source, a request
 * factory and a list mapper. The list mapper wraps the single-item RecentlyViewedIdsMapper, and
 * both mappers are found through the string qualifiers declared at the top, so registrations and
 * get calls must use the same names. Only the unqualified local data source binding is a single;
 * every other binding is a factory that builds a new instance on each lookup.
 */
package app.scan.di

import app.core.mapper.ListMapper
import app.core.mapper.ObjectMapper
import app.recentlyviewed.DefaultRecentlyViewedRequestFactory
import app.recentlyviewed.RecentlyViewedIdsMapper
import app.recentlyviewed.RecentlyViewedRequestFactory
import app.product.RecentlyViewedProductsDao
import app.recentlyviewed.domain.RecentlyViewedIdsRepository
import app.recentlyviewed.domain.RecentlyViewedIds
import app.recentlyviewed.local.DefaultRecentlyViewedLocalDataSource
import app.recentlyviewed.local.RecentlyViewedLocalDataSource
import app.recentlyviewed.model.LocalRecentlyViewedIds
import app.repository2.RecentlyViewedRepository
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module
import api.ProductScanApi
import app.analytics.tracking.BarcodeScanTracker
import app.analytics.tracking.BarcodeScanTracking
import app.repository.ProductScanRepository
import app.scan.tracking.ScanAnalyticsTracker
import app.scan.tracking.ScanTracker

/**
 * The single-item qualifier with "list" appended, so the two mapper qualifiers differ only by that
 * suffix.
 */
val scanListQualifierName: String = RecentlyViewedIdsMapper::class.java.name + "list"

val scanClassQualifierName: String = RecentlyViewedIdsMapper::class.java.name

val scanModule = module {
    // Each definition is registered twice: as declared, and under a qualifier
    // made of the declared qualifier's value, "Platform" and the bound class name.

    val repositoryDefinition: Definition<RecentlyViewedIdsRepository> = {
        RecentlyViewedRepository(
            get<RecentlyViewedLocalDataSource>(),
            get<RecentlyViewedRequestFactory>(),
            get<ObjectMapper<List<RecentlyViewedIds>, List<LocalRecentlyViewedIds>>>(named(scanListQualifierName)),
        )
    }
    // Unqualified binding, so resolving RecentlyViewedIdsRepository without a qualifier gets this
    // definition.
    factory(definition = repositoryDefinition)
    // Same definition again, and both bindings are factories, so the two never share a
    // RecentlyViewedRepository instance.
    factory(named("Platform" + RecentlyViewedIdsRepository::class.java.name), repositoryDefinition)

    val localDataSourceDefinition: Definition<RecentlyViewedLocalDataSource> = {
        DefaultRecentlyViewedLocalDataSource(get<RecentlyViewedProductsDao>())
    }
    // As a single, every unqualified lookup shares one data source, while the Platform-qualified
    // factory below builds a fresh one each time.
    single(definition = localDataSourceDefinition)
    factory(named("Platform" + RecentlyViewedLocalDataSource::class.java.name), localDataSourceDefinition)

    val requestFactoryDefinition: Definition<RecentlyViewedRequestFactory> = {
        DefaultRecentlyViewedRequestFactory()
    }
    factory(definition = requestFactoryDefinition)
    factory(named("Platform" + RecentlyViewedRequestFactory::class.java.name), requestFactoryDefinition)

    val listMapperQualifier = named(scanListQualifierName)
    // Koin keys this by ObjectMapper alone because generic arguments are erased, so only the
    // qualifier tells it apart from the single-item mapper.
    val listMapperDefinition: Definition<ObjectMapper<List<RecentlyViewedIds>, List<LocalRecentlyViewedIds>>> = {
        ListMapper(get<ObjectMapper<RecentlyViewedIds, LocalRecentlyViewedIds>>(named(scanClassQualifierName)))
    }
    factory(listMapperQualifier, listMapperDefinition)
    // The extra qualifier reads the class name plus "list", then "Platform", then ObjectMapper's
    // class name.
    factory(named(listMapperQualifier.value + "Platform" + ObjectMapper::class.java.name), listMapperDefinition)

    val mapperQualifier = named(scanClassQualifierName)
    // Takes no dependencies, so each resolve simply creates a new mapper.
    val mapperDefinition: Definition<ObjectMapper<RecentlyViewedIds, LocalRecentlyViewedIds>> = {
        RecentlyViewedIdsMapper()
    }
    factory(mapperQualifier, mapperDefinition)
    factory(named(mapperQualifier.value + "Platform" + ObjectMapper::class.java.name), mapperDefinition)

    // The scan screen's presenter: the legacy scan lookup and its trackers (its barcode search
    // comes from app.di25.appDiModule).
    factory<ProductScanApi> { ProductScanRepository(get(), get(), get(), get(), get()) }
    // Each tracker receives its one constructor dependency from the container, with the type
    // inferred from the constructor.
    factory<ScanTracker> { ScanAnalyticsTracker(get()) }
    factory<BarcodeScanTracking> { BarcodeScanTracker(get()) }
}
