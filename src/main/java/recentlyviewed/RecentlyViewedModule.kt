/*
 * Koin module wiring the recently viewed feature: product detail lookup, id mapping, remote data
 * source, repository and product id store, all as factories, so each get builds a new instance.
 * The repository takes its list mapper through the listKey qualifier, and that list mapper takes
 * the single-item mapper through the className qualifier.
 */
package recentlyviewed

import app.core.mapper.ListMapper
import app.core.mapper.ObjectMapper
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.recentlyviewed.domain.RecentlyViewedIdsRepository
import app.repository2.RecentlyViewedRepository
import recentlyvieweddata.ProductIdsStore
import recentlyvieweddata.ProductIdsStoreImpl
import recentlyvieweddata.RemoteDataSource
import recentlyvieweddata.RemoteDataSourceImpl
import app.recentlyviewed.RecentlyViewedIdsMapper as IdsMapper
import app.recentlyviewed.model.LocalRecentlyViewedIds
import app.recentlyviewed.domain.RecentlyViewedIds
import recentlyviewedusecase.GetProductDetailList
import recentlyviewedusecase.GetProductDetailListImpl
import recentlyviewedusecase.ViewedIdsMapper
import recentlyviewedusecase.ViewedIdsMapperImpl

/**
 * Appending "list" to the IdsMapper class name keeps the list mapper's qualifier distinct from the
 * item mapper's, which uses the class name alone.
 */
private val listKey: String = "${IdsMapper::class.java.name}list"
private val className: String = IdsMapper::class.java.name

/**
 * Recently viewed
 */
val recentlyViewedModule: Module = module {
    // Every definition is registered twice: under its own qualifier and under a "Platform" qualifier.
    val getProductDetailList: Definition<GetProductDetailList> = { GetProductDetailListImpl(get(), get()) }
    factory(definition = getProductDetailList)
    factory(named("Platform" + GetProductDetailList::class.java.name), getProductDetailList)
    // What the recently viewed store (productDetailModule) observes the viewed products with.
    factory<recentlyvieweddata.ApiClient> { get<GetProductDetailList>() }

    val viewedIdsMapper: Definition<ViewedIdsMapper> = { ViewedIdsMapperImpl(get()) }
    factory(definition = viewedIdsMapper)
    factory(named("Platform" + ViewedIdsMapper::class.java.name), viewedIdsMapper)

    val remoteDataSource: Definition<RemoteDataSource> = { RemoteDataSourceImpl(get(), get(), get(), get()) }
    factory(definition = remoteDataSource)
    factory(named("Platform" + RemoteDataSource::class.java.name), remoteDataSource)

    // The third argument must resolve under listKey, because the list mapper is registered only
    // under qualifiers and an unqualified get would not find it.
    val recentlyViewedIdsRepository: Definition<RecentlyViewedIdsRepository> = { RecentlyViewedRepository(get(), get(), get(named(listKey))) }
    factory(definition = recentlyViewedIdsRepository)
    factory(named("Platform" + RecentlyViewedIdsRepository::class.java.name), recentlyViewedIdsRepository)

    val productIdsStore: Definition<ProductIdsStore> = { ProductIdsStoreImpl(get(), get()) }
    factory(definition = productIdsStore)
    factory(named("Platform" + ProductIdsStore::class.java.name), productIdsStore)

    val listQualifier = named(listKey)
    val listMapper: Definition<ObjectMapper<List<RecentlyViewedIds>, List<LocalRecentlyViewedIds>>> = {
        ListMapper(get<ObjectMapper<RecentlyViewedIds, LocalRecentlyViewedIds>>(named(className)))
    }
    factory(listQualifier, listMapper)
    // For the mappers, the Platform alias extends the qualifier value rather than the bare type
    // name, giving the IdsMapper class name followed by "list", "Platform" and the ObjectMapper
    // class name.
    factory(named(listQualifier.value + "Platform" + ObjectMapper::class.java.name), listMapper)

    val idsQualifier = named(className)
    val idsMapper: Definition<ObjectMapper<RecentlyViewedIds, LocalRecentlyViewedIds>> = { IdsMapper() }
    factory(idsQualifier, idsMapper)
    factory(named(idsQualifier.value + "Platform" + ObjectMapper::class.java.name), idsMapper)
}
