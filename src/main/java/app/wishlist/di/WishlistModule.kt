/*
 * Builds the wishlist feature's services, repositories, sources, Retrofit APIs and mappers into a
 * Koin module when the object is invoked with that module. Each block writes one Definition lambda
 * and hands the same lambda to two registrations, so both lookups run identical construction code.
 * Nothing is built here: the lambdas run only when a consumer resolves them, and their get() calls
 * read constructor arguments from the same container at that moment. Because of this, the order of
 * the blocks does not limit which entry can depend on which. Two API interfaces are shared
 * singletons under their default lookup, and every other entry yields a fresh object per request.
 */
package app.wishlist.di

import app.core.mapper.ObjectMapper
import com.obvador.platform.component.wishlistv3.data.datasource.network.api.WishlistApi
import com.obvador.platform.component.wishlistv3.data.datasource.network.api.WishlistItemIdsApi
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import pagination.data.PaginatedSourceFactory
import retrofit2.Retrofit
import wishlist.data.PagingSourceProvider
import wishlist.data.WishlistItemIdsRepository
import wishlist.data.WishlistPagingSourceFactory
import wishlist.data.WishlistRepository
import wishlist.domain.WishlistOperations
import wishlist.domain.WishlistService
import wishlist.local.WishlistLocalSource
import wishlist.mapper.NetworkItemsPairer
import wishlist.mapper.PreselectedFormListSource
import wishlist.mapper.PreselectedFormSource
import wishlist.mapping.DomainToNetworkWishlistItemIdsListMapper
import wishlist.mapping.DomainToNetworkWishlistItemIdsMapper
import wishlist.mapping.LocalToDomainWishlistItemIdsCustomDataMapper
import wishlist.mapping.LocalToDomainWishlistItemIdsListMapper
import wishlist.mapping.LocalToDomainWishlistItemIdsMapper
import wishlist.mapping.NetworkToDomainWishlistItemIdsMapper
import wishlist.mapping.NetworkToDomainWishlistVariantListMapper
import wishlist.mapping.NetworkToDomainWishlistVariantMapper
import wishlist.mapping.NetworkToDomainWishlistVariantPriceMapper
import wishlist.mapping.NetworkToPaginationWishlistMapper
import wishlist.mapping.PaginationToDomainWishlistDataMapper
import wishlist.mapping.PaginationToDomainWishlistItemMapper
import wishlist.mapping.WishlistDataCustomMapToAnyMapper
import wishlist.mapping.WishlistItemCustomMapToAnyMapper
import wishlist.mapping.WishlistItemIdsCustomAnyToMapMapper
import wishlist.mapping.WishlistItemIdsCustomMapToAnyMapper
import wishlist.mapping.WishlistItemIdsListMapper
import wishlist.mapping.WishlistItemIdsMapper
import wishlist.mapping.WishlistVariantCustomMapToAnyMapper
import wishlist.network.WishlistItemIdsNetworkSource
import wishlist.network.WishlistNetworkSource

/**
 * Dependency injection module for the Wishlist feature.
 *
 * This module declares all dependencies required by Wishlist services,
 * including repositories, data sources, API interfaces, mappers, and domain components.
 *
 * Every definition is registered twice: once under its own qualifier and once as a factory
 * under a qualifier built from that qualifier's name, "Platform" and the class name.
 */
internal object WishlistModule : (Module) -> Unit {
    /**
     * Every factory and single call below adds an entry to the given module as it runs. The
     * lambdas they receive execute only later, when a type or qualifier is resolved, so a failing
     * dependency surfaces at that lookup and not while this function runs.
     */
    override fun invoke(module: Module) {
        with(module) {
            // The lambda runs with a Koin scope as receiver, so get() resolves the constructor's
            // one argument by its declared parameter type. It reads only unqualified
            // registrations, so none of the string-named entries below can be injected this way.
            // If that type is absent, the error appears only when WishlistService is requested.
            val serviceDefinition: Definition<WishlistService> = { WishlistService(get()) }
            // Both factories share one lambda, so the default lookup and
            // named("Platformwishlist.domain.WishlistService") each build a new, separate
            // WishlistService on every request, and neither caches an instance.
            listOf(
                factory(definition = serviceDefinition),
                factory(named("Platform" + WishlistService::class.java.name), serviceDefinition),
            )

            // The extra qualifier is "Platform" followed by the fully qualified class name, here
            // "Platformwishlist.local.WishlistLocalSource". A caller must spell it exactly,
            // package included, to reach the second entry.
            val localSourceDefinition: Definition<WishlistLocalSource> = { WishlistLocalSource(get()) }
            listOf(
                factory(definition = localSourceDefinition),
                factory(named("Platform" + WishlistLocalSource::class.java.name), localSourceDefinition),
            )

            // Two constructor arguments, each resolved by its own parameter type when the
            // repository is requested. Both come from unqualified registrations.
            val itemIdsRepositoryDefinition: Definition<WishlistItemIdsRepository> = {
                WishlistItemIdsRepository(get(), get())
            }
            listOf(
                factory(definition = itemIdsRepositoryDefinition),
                factory(named("Platform" + WishlistItemIdsRepository::class.java.name), itemIdsRepositoryDefinition),
            )

            // Retrofit.create returns a runtime proxy that implements the interface. A Retrofit
            // instance must be resolvable from this container when the API is first requested.
            val itemIdsApiDefinition: Definition<WishlistItemIdsApi> = {
                get<Retrofit>().create(WishlistItemIdsApi::class.java)
            }
            // Unlike the blocks above, the default lookup here is a single, so all unqualified
            // consumers share one proxy that is created on first use. The Platform-named entry is
            // a factory, so it calls create again and returns a new proxy each time it is
            // resolved.
            listOf(
                single(definition = itemIdsApiDefinition),
                factory(named("Platform" + WishlistItemIdsApi::class.java.name), itemIdsApiDefinition),
            )

            // The constructor takes no arguments, so this definition never touches the container.
            // A new mapper is made per request under both the default lookup and
            // "Platformwishlist.mapping.WishlistItemIdsListMapper".
            val itemIdsListMapperDefinition: Definition<WishlistItemIdsListMapper> = { WishlistItemIdsListMapper() }
            listOf(
                factory(definition = itemIdsListMapperDefinition),
                factory(named("Platform" + WishlistItemIdsListMapper::class.java.name), itemIdsListMapperDefinition),
            )

            val itemIdsMapperDefinition: Definition<WishlistItemIdsMapper> = { WishlistItemIdsMapper() }
            listOf(
                factory(definition = itemIdsMapperDefinition),
                factory(named("Platform" + WishlistItemIdsMapper::class.java.name), itemIdsMapperDefinition),
            )

            // The lambda below is typed ObjectMapper<*, *>, and Koin keys entries on the erased
            // class plus the qualifier. The many mapper blocks that share that type are therefore
            // told apart only by these string qualifiers, so consumers must request them by name.
            val itemIdsCustomAnyToMapName = named("wishlistItemIdsCustomAnyToMapMapperName")
            // The declared type is the interface, not the concrete class, so a lookup by
            // WishlistItemIdsCustomAnyToMapMapper itself finds nothing here. Only ObjectMapper
            // with a matching qualifier resolves.
            val itemIdsCustomAnyToMapDefinition: Definition<ObjectMapper<*, *>> = {
                WishlistItemIdsCustomAnyToMapMapper()
            }
            // The second qualifier is built from the first one's string value, giving
            // "wishlistItemIdsCustomAnyToMapMapperNamePlatformapp.core.mapper.ObjectMapper".
            // Renaming the first qualifier therefore renames the second as well.
            listOf(
                factory(itemIdsCustomAnyToMapName, itemIdsCustomAnyToMapDefinition),
                factory(
                    named(itemIdsCustomAnyToMapName.value + "Platform" + ObjectMapper::class.java.name),
                    itemIdsCustomAnyToMapDefinition,
                ),
            )

            // Follows the same two-qualifier scheme, with a second key of
            // "localToDomainWishlistItemIdsListMapperNamePlatformapp.core.mapper.ObjectMapper".
            // The suffix is the interface name, not the concrete mapper's name.
            val localToDomainItemIdsListName = named("localToDomainWishlistItemIdsListMapperName")
            val localToDomainItemIdsListDefinition: Definition<ObjectMapper<*, *>> = {
                LocalToDomainWishlistItemIdsListMapper()
            }
            listOf(
                factory(localToDomainItemIdsListName, localToDomainItemIdsListDefinition),
                factory(
                    named(localToDomainItemIdsListName.value + "Platform" + ObjectMapper::class.java.name),
                    localToDomainItemIdsListDefinition,
                ),
            )

            val localToDomainItemIdsName = named("localToDomainWishlistItemIdsMapperName")
            val localToDomainItemIdsDefinition: Definition<ObjectMapper<*, *>> = {
                LocalToDomainWishlistItemIdsMapper()
            }
            listOf(
                factory(localToDomainItemIdsName, localToDomainItemIdsDefinition),
                factory(
                    named(localToDomainItemIdsName.value + "Platform" + ObjectMapper::class.java.name),
                    localToDomainItemIdsDefinition,
                ),
            )

            // Each name string must stay distinct from the other mapper names in this module. Two
            // ObjectMapper entries under one qualifier would share a single key, and a consumer
            // could no longer reach both.
            val localToDomainCustomDataName = named("localToDomainWishlistItemIdsCustomDataMapperName")
            val localToDomainCustomDataDefinition: Definition<ObjectMapper<*, *>> = {
                LocalToDomainWishlistItemIdsCustomDataMapper()
            }
            listOf(
                factory(localToDomainCustomDataName, localToDomainCustomDataDefinition),
                factory(
                    named(localToDomainCustomDataName.value + "Platform" + ObjectMapper::class.java.name),
                    localToDomainCustomDataDefinition,
                ),
            )

            val domainToNetworkItemIdsListName = named("domainToNetworkWishlistItemIdsListMapperName")
            val domainToNetworkItemIdsListDefinition: Definition<ObjectMapper<*, *>> = {
                DomainToNetworkWishlistItemIdsListMapper()
            }
            listOf(
                factory(domainToNetworkItemIdsListName, domainToNetworkItemIdsListDefinition),
                factory(
                    named(domainToNetworkItemIdsListName.value + "Platform" + ObjectMapper::class.java.name),
                    domainToNetworkItemIdsListDefinition,
                ),
            )

            val domainToNetworkItemIdsName = named("domainToNetworkWishlistItemIdsMapperName")
            val domainToNetworkItemIdsDefinition: Definition<ObjectMapper<*, *>> = {
                DomainToNetworkWishlistItemIdsMapper()
            }
            listOf(
                factory(domainToNetworkItemIdsName, domainToNetworkItemIdsDefinition),
                factory(
                    named(domainToNetworkItemIdsName.value + "Platform" + ObjectMapper::class.java.name),
                    domainToNetworkItemIdsDefinition,
                ),
            )

            // One constructor argument, resolved by its parameter type each time this source is
            // requested.
            val itemIdsNetworkSourceDefinition: Definition<WishlistItemIdsNetworkSource> = {
                WishlistItemIdsNetworkSource(get())
            }
            listOf(
                factory(definition = itemIdsNetworkSourceDefinition),
                factory(named("Platform" + WishlistItemIdsNetworkSource::class.java.name), itemIdsNetworkSourceDefinition),
            )

            val networkSourceDefinition: Definition<WishlistNetworkSource> = { WishlistNetworkSource(get()) }
            listOf(
                factory(definition = networkSourceDefinition),
                factory(named("Platform" + WishlistNetworkSource::class.java.name), networkSourceDefinition),
            )

            val operationsDefinition: Definition<WishlistOperations> = { WishlistOperations(get()) }
            listOf(
                factory(definition = operationsDefinition),
                factory(named("Platform" + WishlistOperations::class.java.name), operationsDefinition),
            )

            // The paging factory uses the named scheme, but its suffix is the
            // PaginatedSourceFactory class name. That gives
            // "wishlistPagingSourceFactoryNamePlatformpagination.data.PaginatedSourceFactory".
            val pagingSourceFactoryName = named("wishlistPagingSourceFactoryName")
            // Because the lambda is declared as PaginatedSourceFactory<Any, Any>, the
            // WishlistPagingSourceFactory instance is reachable only through that interface type
            // and this qualifier. Its one argument is resolved by type on each request.
            val pagingSourceFactoryDefinition: Definition<PaginatedSourceFactory<Any, Any>> = {
                WishlistPagingSourceFactory(get())
            }
            listOf(
                factory(pagingSourceFactoryName, pagingSourceFactoryDefinition),
                factory(
                    named(pagingSourceFactoryName.value + "Platform" + PaginatedSourceFactory::class.java.name),
                    pagingSourceFactoryDefinition,
                ),
            )

            val repositoryDefinition: Definition<WishlistRepository> = { WishlistRepository(get()) }
            listOf(
                factory(definition = repositoryDefinition),
                factory(named("Platform" + WishlistRepository::class.java.name), repositoryDefinition),
            )

            // Same split as the item-ids API: unqualified lookups share one proxy, while
            // "Platformcom.obvador.platform.component.wishlistv3.data.datasource.network.api.WishlistApi"
            // creates a new proxy per resolve.
            val apiDefinition: Definition<WishlistApi> = { get<Retrofit>().create(WishlistApi::class.java) }
            listOf(
                single(definition = apiDefinition),
                factory(named("Platform" + WishlistApi::class.java.name), apiDefinition),
            )

            // The suffix is again the ObjectMapper interface name. Every mapper's second key
            // therefore ends in "Platformapp.core.mapper.ObjectMapper" and differs from the others
            // only in its leading name string.
            val networkToPaginationName = named("networkToPaginationWishlistMapperName")
            val networkToPaginationDefinition: Definition<ObjectMapper<*, *>> = {
                NetworkToPaginationWishlistMapper()
            }
            listOf(
                factory(networkToPaginationName, networkToPaginationDefinition),
                factory(
                    named(networkToPaginationName.value + "Platform" + ObjectMapper::class.java.name),
                    networkToPaginationDefinition,
                ),
            )

            // NetworkItemsPairer is registered under its own class, not as ObjectMapper, so its
            // default lookup works by type without any qualifier.
            val itemsPairerDefinition: Definition<NetworkItemsPairer> = { NetworkItemsPairer() }
            listOf(
                factory(definition = itemsPairerDefinition),
                factory(named("Platform" + NetworkItemsPairer::class.java.name), itemsPairerDefinition),
            )

            val paginationToDomainItemName = named("paginationToDomainWishlistItemMapperName")
            val paginationToDomainItemDefinition: Definition<ObjectMapper<*, *>> = {
                PaginationToDomainWishlistItemMapper()
            }
            listOf(
                factory(paginationToDomainItemName, paginationToDomainItemDefinition),
                factory(
                    named(paginationToDomainItemName.value + "Platform" + ObjectMapper::class.java.name),
                    paginationToDomainItemDefinition,
                ),
            )

            val networkToDomainItemIdsName = named("networkToDomainWishlistItemIdsMapperName")
            val networkToDomainItemIdsDefinition: Definition<ObjectMapper<*, *>> = {
                NetworkToDomainWishlistItemIdsMapper()
            }
            listOf(
                factory(networkToDomainItemIdsName, networkToDomainItemIdsDefinition),
                factory(
                    named(networkToDomainItemIdsName.value + "Platform" + ObjectMapper::class.java.name),
                    networkToDomainItemIdsDefinition,
                ),
            )

            val itemIdsCustomMapToAnyName = named("wishlistItemIdsCustomMapToAnyMapperName")
            val itemIdsCustomMapToAnyDefinition: Definition<ObjectMapper<*, *>> = {
                WishlistItemIdsCustomMapToAnyMapper()
            }
            listOf(
                factory(itemIdsCustomMapToAnyName, itemIdsCustomMapToAnyDefinition),
                factory(
                    named(itemIdsCustomMapToAnyName.value + "Platform" + ObjectMapper::class.java.name),
                    itemIdsCustomMapToAnyDefinition,
                ),
            )

            // The list mapper here and the single-variant mapper in the next block are separate
            // entries. A consumer asking for one name never receives the other, even though both
            // resolve as ObjectMapper.
            val networkToDomainVariantListName = named("networkToDomainWishlistVariantListMapperName")
            val networkToDomainVariantListDefinition: Definition<ObjectMapper<*, *>> = {
                NetworkToDomainWishlistVariantListMapper()
            }
            listOf(
                factory(networkToDomainVariantListName, networkToDomainVariantListDefinition),
                factory(
                    named(networkToDomainVariantListName.value + "Platform" + ObjectMapper::class.java.name),
                    networkToDomainVariantListDefinition,
                ),
            )

            val networkToDomainVariantName = named("networkToDomainWishlistVariantMapperName")
            val networkToDomainVariantDefinition: Definition<ObjectMapper<*, *>> = {
                NetworkToDomainWishlistVariantMapper()
            }
            listOf(
                factory(networkToDomainVariantName, networkToDomainVariantDefinition),
                factory(
                    named(networkToDomainVariantName.value + "Platform" + ObjectMapper::class.java.name),
                    networkToDomainVariantDefinition,
                ),
            )

            // The price mapper follows the same scheme. Its keys are
            // "networkToDomainWishlistVariantPriceMapperName" and that string followed by
            // "Platformapp.core.mapper.ObjectMapper".
            val networkToDomainVariantPriceName = named("networkToDomainWishlistVariantPriceMapperName")
            val networkToDomainVariantPriceDefinition: Definition<ObjectMapper<*, *>> = {
                NetworkToDomainWishlistVariantPriceMapper()
            }
            listOf(
                factory(networkToDomainVariantPriceName, networkToDomainVariantPriceDefinition),
                factory(
                    named(networkToDomainVariantPriceName.value + "Platform" + ObjectMapper::class.java.name),
                    networkToDomainVariantPriceDefinition,
                ),
            )

            val variantCustomMapToAnyName = named("wishlistVariantCustomMapToAnyMapperName")
            val variantCustomMapToAnyDefinition: Definition<ObjectMapper<*, *>> = {
                WishlistVariantCustomMapToAnyMapper()
            }
            listOf(
                factory(variantCustomMapToAnyName, variantCustomMapToAnyDefinition),
                factory(
                    named(variantCustomMapToAnyName.value + "Platform" + ObjectMapper::class.java.name),
                    variantCustomMapToAnyDefinition,
                ),
            )

            // Neither preselected form source takes arguments, so each request builds a new
            // instance without any container lookup.
            val preselectedFormListDefinition: Definition<PreselectedFormListSource> = { PreselectedFormListSource() }
            listOf(
                factory(definition = preselectedFormListDefinition),
                factory(named("Platform" + PreselectedFormListSource::class.java.name), preselectedFormListDefinition),
            )

            val preselectedFormDefinition: Definition<PreselectedFormSource> = { PreselectedFormSource() }
            listOf(
                factory(definition = preselectedFormDefinition),
                factory(named("Platform" + PreselectedFormSource::class.java.name), preselectedFormDefinition),
            )

            val itemCustomMapToAnyName = named("wishlistItemCustomMapToAnyMapperName")
            val itemCustomMapToAnyDefinition: Definition<ObjectMapper<*, *>> = {
                WishlistItemCustomMapToAnyMapper()
            }
            listOf(
                factory(itemCustomMapToAnyName, itemCustomMapToAnyDefinition),
                factory(
                    named(itemCustomMapToAnyName.value + "Platform" + ObjectMapper::class.java.name),
                    itemCustomMapToAnyDefinition,
                ),
            )

            val paginationToDomainDataName = named("paginationToDomainWishlistDataMapperName")
            val paginationToDomainDataDefinition: Definition<ObjectMapper<*, *>> = {
                PaginationToDomainWishlistDataMapper()
            }
            listOf(
                factory(paginationToDomainDataName, paginationToDomainDataDefinition),
                factory(
                    named(paginationToDomainDataName.value + "Platform" + ObjectMapper::class.java.name),
                    paginationToDomainDataDefinition,
                ),
            )

            // Adding another ObjectMapper to the module means giving it a new name string and a
            // second registration built from that name's value in the same way. Without that
            // second entry, a lookup by the Platform-suffixed key for it has nothing to resolve.
            val dataCustomMapToAnyName = named("wishlistDataCustomMapToAnyMapperName")
            val dataCustomMapToAnyDefinition: Definition<ObjectMapper<*, *>> = {
                WishlistDataCustomMapToAnyMapper()
            }
            listOf(
                factory(dataCustomMapToAnyName, dataCustomMapToAnyDefinition),
                factory(
                    named(dataCustomMapToAnyName.value + "Platform" + ObjectMapper::class.java.name),
                    dataCustomMapToAnyDefinition,
                ),
            )

            // The provider's one argument is resolved by type whenever the provider is requested.
            // Since the provider is a factory, each request also resolves that argument again,
            // which yields a new instance too whenever that dependency is itself registered as a
            // factory.
            val pagingSourceProviderDefinition: Definition<PagingSourceProvider> = { PagingSourceProvider(get()) }
            listOf(
                factory(definition = pagingSourceProviderDefinition),
                factory(named("Platform" + PagingSourceProvider::class.java.name), pagingSourceProviderDefinition),
            )
        }
    }
}
