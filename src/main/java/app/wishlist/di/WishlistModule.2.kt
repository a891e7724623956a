/*
 * Declares the Koin module that wires the wishlist feature: repositories, remote and local data
 * sources, Retrofit APIs, the Room database, view models and the mappers between network,
 * pagination, local and domain models. Most dependencies are looked up by type through get().
 * Mappers that share a generic type are told apart by named string qualifiers, so a registration
 * and every lookup must use the same string and the same type arguments. Koin resolves a
 * definition only when an instance is requested, so the order of the blocks here does not matter.
 * The add, remove and in-wishlist bindings choose between the v3 item-ids store and the legacy
 * BillingApi store from isWishlistV3Enabled.
 */
package app.wishlist.di

import app.application.FeatureFlags
import app.core.mapper.ListObjectMapper
import app.core.mapper.NullableListMapper
import app.product.models.RoomWishlistItem
import app.product2.ProductMapperImpl
import app.resources2.AppResources
import app.result2.ResultMapper
import app.result2.WishlistError
import app.wishlist.db.WishlistMigrations
import app.wishlist.local.WishlistLocalStorage
import app.wishlist.local.WishlistLocalStorageImpl
import app.wishlist.mapper2.ListingIdMapper
import app.wishlist.mapper2.ProductIdMapper
import app.wishlist.mapping.DomainToNetworkWishlistItemIdsMapper
import app.wishlist.mapping.NetworkToDomainWishlistItemIdsMapper
import app.wishlist.mapping2.ExternalIdsMapper
import app.wishlist.mapping2.NetworkWishlistItemMapper
import app.wishlist.mapping2.NetworkWishlistItemSizeMapper
import app.wishlist.mapping2.NetworkWishlistItemV2VariantMapper
import app.wishlist.mapping2.WishlistItemV2ListMapperImpl
import app.wishlist.mapping2.WishlistItemV2MapperImpl
import app.wishlist.mapping2.WishlistPoqResultMapperImpl
import app.wishlist.model.WishlistItem as LegacyWishlistItem
import app.wishlist.model.WishlistItemSize
import app.wishlist6.RoomWishlistDatabaseProvider
import com.obvador.platform.component.wishlist.data.datasource.local.room.database.WishlistDatabase
import com.obvador.platform.component.wishlist.data.datasource.network.api.WishlistApi as LegacyWishlistApi
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItem
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds as LegacyItemIds
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemSize
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemV2Variant
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import wishlist.data2.WishlistApiRepository
import wishlist.datasource.DefaultWishlistItemIdsCreator
import wishlist.repository.WishlistRepositoryImpl as WishlistRepositoryImplLegacy
import app.core.mapper.EmptyMapMapper
import app.core.mapper.ListMapper
import app.core.mapper.ObjectMapper
import app.core.mapper.NullMapMapper as ObjectMapperNoneToMap
import app.di.poqFactory
import app.di.poqSingle
import app.product.forms.formListMapperName
import app.wishlist3.PaginationWishlist
import app.wishlist3.PaginationWishlistItem
import app.wishlist.domain.GetWishlistCount
import app.wishlist5.ObserveWishlistItemCount
import app.wishlist5.ObserveWishlistItemCountImpl
import com.obvador.platform.component.wishlistv3.data.datasource.network.api.WishlistApi
import com.obvador.platform.component.wishlistv3.data.datasource.network.api.WishlistItemIdsApi
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlist
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds
import org.koin.core.qualifier.named
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import app.cart.mapper.SkuToAddToCartRequestMapper
import app.cart7.DefaultAddToCartMapper
import app.list.ViewHolderFactory
import app.qualifiers.MapperQualifiers
import app.rewards.Product
import app.wishlist4.ClearAllViewModelFactoryProvider
import app.wishlist4.ItemSelectedViewHolderFactory
import app.wishlist4.WishlistItemViewModelFactory
import app.wishlist4.WishlistViewHolderFactory
import app.wishlist8.DiffListAdapter
import com.obvador.platform.view.wishlist.model.WishlistViewType
import filter.OneSizeChecker
import filter.ProductSizeClassifierImpl
import io.reactivex.Observable
import io.reactivex.Observer
import productlist.ProductListItem
import org.koin.dsl.module
import pagination.data.PaginatedSourceFactory
import pagination.data.PaginatedSourceFactoryImpl
import retrofit2.Retrofit
import wishlist.cache.WishlistItemIdsCache
import wishlist.cache.WishlistItemIdsCacheImpl
import wishlist.cache.WishlistItemIdsMemoryStore
import wishlist.cache.WishlistItemIdsMemoryStoreImpl
import wishlistrepository.WishlistItemIdsRepository as WishlistItemIdsRepositoryImpl
import wishlistrepository.WishlistRepository as WishlistRepositoryImpl
import wishlist.domain.WishlistService as WishlistItemIdsRepository
import wishlist.domain.WishlistOperations as WishlistRepository
import app.wishlist.domain.WishlistDomainItem as DomainWishlistItem
import wishlist.domain.DomainWishlistItem as WishlistDomainItem
import app.wishlist.models.WishlistItemIds
import app.wishlist.settings.settingsFactory
import wishlist.local.NetworkWishlistToCustomMapper
import wishlist.local.WishlistItemIdsLocalDataSource
import wishlist.local.WishlistItemIdsLocalDataSourceImpl
import wishlist.local.WishlistItemIdsLocalStorage
import wishlist.local.WishlistItemIdsLocalStorageImpl
import wishlist.local.model.LocalWishlistItemIds
import wishlist.mapper.NetworkItemIdsToDomainMapper
import wishlist.mapper.NetworkItemsPairer
import wishlist.mapper.NetworkItemsPairerImpl
import wishlist.mapper.NetworkWishlistToPaginationMapper
import wishlist.mapper.WishlistItemIdsToNetworkMapper
import wishlist.mapper.WishlistItemToDomainMapper
import wishlist.mapper.MappedPreselectedFormSource
import wishlist.mapper.PreselectedFormSource
import wishlist.data.WishlistItemIdsRepository as WishlistItemIdsRemoteDataSource
import wishlist.data.WishlistItemIdsRepositoryImpl as WishlistItemIdsRemoteDataSourceImpl
import wishlist.data.WishlistRepository as WishlistRemoteDataSource
import wishlist.data.WishlistRepositoryImpl as WishlistRemoteDataSourceImpl
import wishlist.data.PagingSourceProvider
import wishlist.domain.DomainPagination
import wishlist.mapper.PaginationToDomainMapper
import wishlist.data.WishlistPagingSourceFactory
import wishlist2.WishlistItemIdsListMapper as DomainToLocalWishlistItemIdsListMapper
import wishlist2.WishlistItemIdsListMapperImpl as DomainToLocalWishlistItemIdsListMapperImpl
import wishlist2.WishlistItemIdsMapper as DomainToLocalWishlistItemIdsMapper
import wishlist2.WishlistItemIdsMapperImpl as DomainToLocalWishlistItemIdsMapperImpl
import wishlist.mapping.WishlistItemIdsListMapper as NetworkToLocalWishlistItemIdsListMapper
import wishlist.mapping.WishlistItemIdsListMapperImpl
import wishlist.mapping.WishlistItemIdsMapperImpl

/**
 * Provide definitions for wishlist dependencies.
 */
@Suppress("UNCHECKED_CAST")
val wishlistModule = module {

    // Resolved by name in the networkToDomain ids mapper below. The cast is unchecked because of
    // erasure, so a mismatch between the mapper's real types and the declared ones surfaces only
    // where the mapper is used, as a ClassCastException.
    poqFactory<ObjectMapper<Any, Map<String, Any>>>(named("wishlistItemIdsCustomAnyToMapMapperName")) {
        ObjectMapperNoneToMap() as ObjectMapper<Any, Map<String, Any>>
    }

    // The qualifier string must match the one used in the WishlistItemIdsRepository definition, or
    // resolution fails at runtime when that repository is built.
    poqFactory<ObjectMapper<List<NetworkWishlistItemIds>, List<WishlistItemIds>>>(
        named("domainToNetworkWishlistItemIdsListMapperName")
    ) {
        // Wraps the single-item mapper registered under domainToNetworkWishlistItemIdsMapperName
        // further down. Resolution is lazy, so that definition being declared later is fine.
        ListMapper(get(named("domainToNetworkWishlistItemIdsMapperName")))
    }

    // The declared output type is nullable, so consumers of this mapper must handle a null result.
    poqFactory<ObjectMapper<WishlistItemIds, NetworkWishlistItemIds?>>(named("networkToDomainWishlistItemIdsMapperName")) {
        NetworkItemIdsToDomainMapper(get(named("wishlistItemIdsCustomAnyToMapMapperName")))
    }

    poqFactory<WishlistItemIdsCache> { WishlistItemIdsCacheImpl(get()) }

    poqFactory<WishlistItemIdsMemoryStore> { WishlistItemIdsMemoryStoreImpl() }

    // WishlistRepositoryImpl is an import alias for wishlistrepository.WishlistRepository, bound
    // here to wishlist.domain.WishlistOperations. Its unqualified get() calls resolve by
    // constructor parameter type, so changing the constructor's parameter order or types changes
    // what gets injected. The named arguments come from the paging source factory and the two
    // pagination mappers in this module.
    poqFactory<WishlistRepository> {
        WishlistRepositoryImpl(
            get(),
            get(named("wishlistPagingSourceFactoryName")),
            get(named("paginationToDomainWishlistItemMapperName")),
            get(named("paginationToDomainWishlistDataMapperName")),
            get(),
            get(),
        )
    }

    // The explicit type argument on get() selects the WishlistRemoteDataSource binding. Without
    // it, the lookup would use whatever type the constructor parameter declares.
    poqFactory<PaginatedSourceFactory<PaginationWishlistItem, PaginationWishlist, DomainWishlistItem>>(
        named("wishlistPagingSourceFactoryName")
    ) {
        // The remote data source doubles as the paging data source
        PaginatedSourceFactoryImpl(get<WishlistRemoteDataSource>())
    }

    // The third argument must be the network-to-pagination mapper, because the other mappers share
    // the same ObjectMapper erasure.
    poqFactory<WishlistRemoteDataSource> {
        WishlistRemoteDataSourceImpl(get(), get(), get(named("networkToPaginationWishlistMapperName")))
    }

    // Retrofit.create builds a proxy from the interface's annotations. This needs a Retrofit
    // instance that can be resolved from the graph. This v3 WishlistApi is a different interface
    // from the legacy one registered as LegacyWishlistApi.
    poqSingle<WishlistApi> { get<Retrofit>().create(WishlistApi::class.java) }

    // The single get() is resolved by the mapper's constructor parameter type.
    poqFactory<ObjectMapper<PaginationWishlist, NetworkWishlist>>(named("networkToPaginationWishlistMapperName")) {
        NetworkWishlistToPaginationMapper(get())
    }

    // WishlistItemIdsRepositoryImpl is an alias for wishlistrepository.WishlistItemIdsRepository,
    // bound to wishlist.domain.WishlistService. It takes eight arguments. Six are resolved by
    // type. The two named ones are the local-to-domain list mapper and the domain-to-network list
    // mapper, and they must stay in these positions.
    poqFactory<WishlistItemIdsRepository> {
        WishlistItemIdsRepositoryImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(named("localToDomainWishlistItemIdsListMapperName")),
            get(named("domainToNetworkWishlistItemIdsListMapperName")),
            get(),
        )
    }

    // The wishlist count (tab badge) from the item ids repository, refreshed per authentication.
    poqFactory<ObserveWishlistItemCount> { ObserveWishlistItemCountImpl(get(), get()) }

    // The legacy count (wishlist v3 off): the saved items of the legacy store (BillingApi).
    poqFactory<GetWishlistCount> { app.wishlist.domain.GetWishlistCountUseCase(get()) }

    // A stateless pairer with no dependencies.
    poqFactory<NetworkItemsPairer> { NetworkItemsPairerImpl() }

    // Prices of several variants combined into one price or range (PriceCalculatorImpl).
    poqFactory<app.price.PriceCalculator> { app.price.PriceCalculatorImpl() }

    // Pulls four named mappers plus one by type. The two variant mappers below are referenced only
    // through their qualifier strings. Renaming a qualifier in one place without the other breaks
    // the lookup at runtime.
    poqFactory<ObjectMapper<WishlistDomainItem, PaginationWishlistItem>>(named("paginationToDomainWishlistItemMapperName")) {
        WishlistItemToDomainMapper(
            get(named("networkToDomainWishlistItemIdsMapperName")),
            get(named(formListMapperName)),
            get(named("networkToDomainWishlistVariantListMapperName")),
            get(),
            get(named("wishlistItemCustomMapToAnyMapperName")),
        )
    }

    // The wishlist products' variants (GET wishlist), each with its stock and its price in the
    // selected country, and the forms preselected from a product's default variant.
    factory(named("networkToDomainWishlistVariantListMapperName"), definition = WishlistVariantListMapperDefinition)

    // Koin's factory with a Definition value creates a new instance on each request. Nothing in
    // this module links it to callers except the qualifier string.
    factory(named("networkToDomainWishlistVariantMapperName"), definition = WishlistVariantMapperDefinition)

    // Registered the same way as the variant mapper. Callers must ask for it by this exact name.
    factory(named("networkToDomainWishlistVariantPriceMapperName"), definition = NetworkPriceMapperDefinition)

    // A custom-data mapper for variants, found by name only.
    factory(named("wishlistVariantCustomMapToAnyMapperName"), definition = VariantMapMapperDefinition)

    // No qualifier is used, so callers find this definition by the type its Definition returns. A
    // second unqualified definition of that type would clash with it.
    factory(definition = WishlistTrackerDefinition)

    // Depends on a mapper registered under MapOfMapperVariantFormName. That string must match its
    // registration exactly.
    poqFactory<PreselectedFormSource> { MappedPreselectedFormSource(get(named("MapOfMapperVariantFormName"))) }

    // Shares the EmptyMapMapper registered under wishlistItemIdsCustomMapToAnyMapperName with the
    // domain-to-local ids mapper.
    poqFactory<ObjectMapper<NetworkWishlistItemIds, WishlistItemIds>>(named("domainToNetworkWishlistItemIdsMapperName")) {
        WishlistItemIdsToNetworkMapper(get(named("wishlistItemIdsCustomMapToAnyMapperName")))
    }

    // Both arguments are resolved by type. One of them is presumably the WishlistItemIdsApi below,
    // but that depends on the constructor.
    poqFactory<WishlistItemIdsRemoteDataSource> { WishlistItemIdsRemoteDataSourceImpl(get(), get()) }

    // Like the v3 WishlistApi, this needs a resolvable Retrofit to build its proxy.
    poqSingle<WishlistItemIdsApi> { get<Retrofit>().create(WishlistItemIdsApi::class.java) }

    // The local data source takes whatever type its constructor asks for. That is resolved from
    // this graph, for example the local storage below.
    poqFactory<WishlistItemIdsLocalDataSource> { WishlistItemIdsLocalDataSourceImpl(get()) }

    // The storage's single dependency is resolved by type.
    poqFactory<WishlistItemIdsLocalStorage> {
        WishlistItemIdsLocalStorageImpl(get())
    }

    // The local id mappers and the paging source provider that the two repositories above take.
    poqFactory<DomainToLocalWishlistItemIdsMapper> {
        // Uses the same qualifier as the domain-to-network ids mapper, so both get the
        // EmptyMapMapper.
        DomainToLocalWishlistItemIdsMapperImpl(get(named("wishlistItemIdsCustomMapToAnyMapperName")))
    }

    // The list mapper's element mapper is resolved by type, not by name.
    poqFactory<DomainToLocalWishlistItemIdsListMapper> { DomainToLocalWishlistItemIdsListMapperImpl(get()) }

    // Built inline, so WishlistItemIdsMapperImpl needs no binding of its own in the graph.
    poqFactory<NetworkToLocalWishlistItemIdsListMapper> { WishlistItemIdsListMapperImpl(WishlistItemIdsMapperImpl()) }

    // Takes no dependencies.
    poqFactory<PagingSourceProvider> { WishlistPagingSourceFactory() }

    // Adding to and removing from the wishlist (the product list's and detail's heart, WishlistViewModel).
    poqSingle<app.wishlist5.WishlistChangeBus> { app.wishlist5.WishlistChangeBusImpl() }

    // Each of these three arguments is resolved by type.
    poqFactory<app.wishlist5.AddToWishlistList> { app.wishlist5.AddToWishlistListImpl(get(), get(), get()) }

    // Its dependencies mirror the add-list use case, resolved by type.
    poqFactory<app.wishlist5.RemoveFromWishlistList> { app.wishlist5.RemoveFromWishlistListImpl(get(), get(), get()) }

    // This is also the use case that the v3 branch of app.wishlist.domain.AddToWishlist invokes.
    poqFactory<app.wishlist5.AddToWishlist> { app.wishlist5.AddToWishlistImpl(get()) }

    // This is also the use case that the v3 branch of app.wishlist.domain.RemoveFromWishlist
    // invokes.
    poqFactory<app.wishlist5.RemoveFromWishlist> { app.wishlist5.RemoveFromWishlistImpl(get()) }

    // Its two dependencies are resolved by type.
    poqFactory<app.wishlist5.IsInWishlist> { app.wishlist5.IsInWishlistImpl(get(), get()) }

    // A tracker with one dependency resolved by type.
    poqFactory<app.tracking.WishlistV3Tracker> { app.tracking.WishlistV3TrackerImpl(get()) }

    // Custom data mappers that the item mappers above ask for by name, built like the item ids one.
    poqFactory<ObjectMapper<Any, Map<String, Any>>>(named("localToDomainWishlistItemIdsCustomDataMapperName")) {
        // The next three registrations build the same mapper under different qualifiers. Each
        // consumer picks one by its string, so replacing one leaves the others unchanged.
        ObjectMapperNoneToMap() as ObjectMapper<Any, Map<String, Any>>
    }

    poqFactory<ObjectMapper<Any, Map<String, Any>>>(named("wishlistItemCustomMapToAnyMapperName")) {
        // Consumed by name in the pagination-to-domain item mapper.
        ObjectMapperNoneToMap() as ObjectMapper<Any, Map<String, Any>>
    }

    poqFactory<ObjectMapper<Any, Map<String, Any>>>(named("wishlistDataCustomMapToAnyMapperName")) {
        // Consumed by name in PaginationToDomainMapper just below.
        ObjectMapperNoneToMap() as ObjectMapper<Any, Map<String, Any>>
    }

    poqFactory<ObjectMapper<DomainPagination, PaginationWishlist>>(named("paginationToDomainWishlistDataMapperName")) {
        // Maps pagination data to DomainPagination and hands custom data to the mapper above.
        PaginationToDomainMapper(get(named("wishlistDataCustomMapToAnyMapperName")))
    }

    poqFactory<ObjectMapper<Map<String, Any>, Any>>(named("wishlistItemIdsCustomMapToAnyMapperName")) {
        // The opposite direction of the AnyToMap mappers: Map to Any. The cast is unchecked, like
        // the others in this file.
        EmptyMapMapper() as ObjectMapper<Map<String, Any>, Any>
    }

    poqFactory<ObjectMapper<List<WishlistItemIds>, List<LocalWishlistItemIds>>>(
        named("localToDomainWishlistItemIdsListMapperName")
    ) {
        // Wraps the single local-to-domain ids mapper registered just below.
        ListMapper(get(named("localToDomainWishlistItemIdsMapperName")))
    }

    poqFactory<ObjectMapper<WishlistItemIds, LocalWishlistItemIds>>(named("localToDomainWishlistItemIdsMapperName")) {
        // This mapper's custom data comes from the localToDomain custom data mapper registered
        // above.
        NetworkWishlistToCustomMapper(get(named("localToDomainWishlistItemIdsCustomDataMapperName")))
    }

    // The legacy heart (the product cards' wishlist.ui.WishlistViewModel): its factory, the use
    // cases over the wishlist store (BillingApi: WishlistRepositoryImpl over the legacy WishlistApi
    // and the Room wishlist table).
    poqFactory<wishlist.di.WishlistFeatureFactory> { wishlist.di.WishlistFeatureFactoryImpl(get(), get(), get(), get(), get()) }

    // Its single dependency is resolved by type.
    poqFactory<tracking.WishlistTracker> { tracking.WishlistTrackerImpl(get()) }

    // With wishlist v3 on, the heart's add, remove and state are the v3 ids' (app.wishlist5), so each
    // heart saves to the wishlist that the flag selects.
    poqFactory<app.wishlist.domain.AddToWishlist> {
        // The flag is read when this definition is resolved. An instance keeps the branch it was
        // built with, even if the flag changes later.
        if (!settingsFactory().isWishlistV3Enabled) app.wishlist.domain.AddToWishlistUseCase(get(), get())
        else object : app.wishlist.domain.AddToWishlist {
            // get() resolves from the Koin scope when the anonymous object is created, not on each
            // add call.
            private val addToWishlist = get<app.wishlist5.AddToWishlist>()
            // For example, add("p1", "l9") invokes the v3 use case with ListingItemIds("p1", "l9",
            // null).
            override fun add(productId: String, listingId: String) =
                addToWishlist(WishlistItemIds.ListingItemIds(productId, listingId, null))
        }
    }

    poqFactory<app.wishlist.domain.RemoveFromWishlist> {
        // Like AddToWishlist, it picks the legacy use case or the v3 adapter when resolved.
        if (!settingsFactory().isWishlistV3Enabled) app.wishlist.domain.RemoveFromWishlistUseCase(get(), get())
        else object : app.wishlist.domain.RemoveFromWishlist {
            private val removeFromWishlist = get<app.wishlist5.RemoveFromWishlist>()
            // The second argument fills the listingId slot, as in add. An item is removed only if
            // the caller passes the same id that add received as listingId.
            override fun remove(platformProductId: String, clientProductId: String) =
                removeFromWishlist(WishlistItemIds.ListingItemIds(platformProductId, clientProductId, null))
        }
    }

    poqFactory<app.wishlist.domain.IsInWishlist> {
        // Like the heart's add and remove, this picks its implementation from the flag when
        // resolved.
        if (!settingsFactory().isWishlistV3Enabled) app.wishlist.domain.IsInWishlistUseCase(get())
        else object : app.wishlist.domain.IsInWishlist {
            // This observes the full set of wishlisted ids. Each emission is reduced to one
            // boolean.
            private val observeWishlistedItemIds = get<app.wishlist5.ObserveWishlistedItemIds>()
            // Only ListingItemIds entries can match. Other subtypes become null through as? and
            // never equal the id. For ids [ListingItemIds("p1","l9",null)], "l9" yields true and
            // "l8" yields false. An empty list yields false.
            override fun isInWishlist(listingId: String) = observeWishlistedItemIds().map { ids ->
                ids.any { (it as? WishlistItemIds.ListingItemIds)?.listingId == listingId }
            }
        }
    }

    // The legacy wishlist screen's list and clear-all (app.wishlist.WishlistViewModel).
    poqFactory<app.wishlist.domain.ObserveWishlistItems> { app.wishlist.domain.ObserveWishlistItemsUseCase(get(), get()) }

    // Its two dependencies are resolved by type.
    poqFactory<app.wishlist.domain.ObserveWishlist> { app.wishlist.domain.ObserveWishlistUseCase(get(), get()) }

    // The legacy wishlist screen's view model for its activity (with the add-to-bag sheet) and its
    // list adapter, both over the screen's channels (WishlistFragmentFactoryImpl): products opened,
    // removed and added to the bag.
    poqFactory<wishlistitem.WishlistScreenViewModel> { (activity: AppCompatActivity, addToBag: Observable<Product>) ->
        app.wishlist.WishlistViewModel(
            get(), addToBag, get(), get(), get(),
            get(named(MapperQualifiers.errorMapperName())),
            app.wishlist.WishlistItemsToProductsMapper(),
            activity.getString(com.obvador.app.client.R.string.wishlist_title),
            get(),
        )
    }

    // The four parameters are destructured by position from the parameters passed at lookup, so
    // callers must pass them in this order. The casts to Observer<Pair<Product, List<Pair<View,
    // String>>>> and to the adapter type are unchecked, so wrong observers fail only when an item
    // is selected.
    poqFactory<DiffListAdapter<ProductListItem, RecyclerView.ViewHolder>> { (onClearAll: () -> Unit, itemSelected: Observer<*>, removeItem: Observer<Product>, addToBag: Observer<Product>) ->
        app.wishlist8.WishlistAdapter(
            WishlistViewHolderFactory(ClearAllViewModelFactoryProvider(onClearAll)) as ViewHolderFactory<WishlistViewType.Header>,
            ItemSelectedViewHolderFactory(
                WishlistItemViewModelFactory(removeItem, addToBag),
                itemSelected as Observer<Pair<Product, List<Pair<View, String>>>>
            ),
        ) as DiffListAdapter<ProductListItem, RecyclerView.ViewHolder>
    }

    // The size classifier and its one-size checker are built inline, not taken from the graph.
    poqFactory<bag.AddToBagViewModel> { bag.AddToBagViewModelImpl(get(), get(), ProductSizeClassifierImpl(OneSizeChecker())) }

    poqFactory<bag.AddToBagWithSelectedSizeViewModel> {
        // Seven arguments. The two mappers are built inline and the rest are resolved by type in
        // this order.
        bag.AddToBagWithSelectedSizeViewModelImpl(get(), SkuToAddToCartRequestMapper(), get(), get(), DefaultAddToCartMapper(), get(), get())
    }

    // This is the legacy API interface, imported under an alias so it does not collide with the v3
    // WishlistApi.
    poqSingle<LegacyWishlistApi> { get<Retrofit>().create(LegacyWishlistApi::class.java) }

    // The provider builds the Room database with WishlistMigrations.
    poqSingle<WishlistDatabase> { RoomWishlistDatabaseProvider(androidApplication(), WishlistMigrations()).get() }

    // The legacy local storage's single dependency is resolved by type.
    poqFactory<WishlistLocalStorage> { WishlistLocalStorageImpl(get()) }

    // BillingApi is bound to the legacy repository. Most of its mappers are built inline, so only
    // the get() arguments come from the graph. The casts are unchecked. The last argument reads
    // the PRODUCT_LIST_V2 flag from AppResources once, when the repository is constructed.
    poqFactory<app.billing.BillingApi> {
        WishlistRepositoryImplLegacy(
            get(),
            WishlistApiRepository(get(), get()),
            NullableListMapper(ListingIdMapper()) as ListObjectMapper<List<String>, List<LegacyItemIds>>,
            ExternalIdsMapper() as ObjectMapper<Map<String, String>, List<String>>,
            ResultMapper<List<LegacyWishlistItem>, List<NetworkWishlistItem>, WishlistError>(
                ListMapper(
                    NetworkWishlistItemMapper(
                        NullableListMapper(NetworkWishlistItemSizeMapper()) as ListObjectMapper<List<WishlistItemSize>, List<NetworkWishlistItemSize>>
                    )
                )
            ),
            get(),
            DefaultWishlistItemIdsCreator(),
            ProductMapperImpl(),
            NullableListMapper(NetworkToDomainWishlistItemIdsMapper()) as ListObjectMapper<List<RoomWishlistItem>, List<LegacyItemIds>>,
            NullableListMapper(DomainToNetworkWishlistItemIdsMapper()) as ListObjectMapper<List<LegacyItemIds>, List<RoomWishlistItem>>,
            WishlistPoqResultMapperImpl(
                WishlistItemV2ListMapperImpl(
                    WishlistItemV2MapperImpl(
                        get(),
                        NullableListMapper(NetworkWishlistItemV2VariantMapper(get())) as ListObjectMapper<List<WishlistItemSize>, List<NetworkWishlistItemV2Variant>>
                    )
                )
            ),
            NullableListMapper(ProductIdMapper()) as ListObjectMapper<List<String>, List<LegacyItemIds>>,
            AppResources.getInstance().getBoolean(androidContext(), FeatureFlags.PRODUCT_LIST_V2)
        )
    }
}
