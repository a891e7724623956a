/*
 * Wires the wishlist feature into a Koin container. Single-item mappers are registered under
 * string qualifiers and wrapped into list mappers under matching "List"-prefixed qualifiers. All
 * of them feed the WishlistRepositoryImpl binding, together with the API data source, local
 * storage and authentication headers. A lookup by qualifier must use exactly the string its
 * binding was registered with, so each pair of names at the bottom of the file is built from a
 * mapper class name and read by both registration and lookup. Apart from WishlistApi, which goes
 * through poqSingle, every binding here uses poqFactory.
 */
package app.wishlist.di3

import app.auth.AuthenticationHeadersFactory
import app.core.mapper.ListMapper
import app.core.mapper.ListObjectMapper
import app.core.mapper.NullableListMapper
import app.core.mapper.ObjectMapper
import app.di.poqFactory
import app.di.poqSingle
import app.product2.ProductMapper
import app.product2.ProductMapperImpl
import app.resources2.AppResources
import app.result2.Result
import app.result2.ResultMapper
import app.result2.WishlistError
import app.wishlist.domain.WishlistRepository
import app.wishlist.flags.WishlistFeatureFlags
import app.wishlist.local.WishlistLocalStorage
import app.wishlist.mapper2.WishlistItemToListingIdsMapper
import app.wishlist.mapper2.WishlistItemToProductIdsMapper
import app.wishlist.mapping.NetworkToRoomWishlistItemMapper
import app.wishlist.mapping.RoomToNetworkWishlistItemIdsMapper
import app.wishlist.mapping2.DefaultNetworkPoqToDomainMapper
import app.wishlist.mapping2.DefaultPoqItemToDomainMapper
import app.wishlist.mapping2.NetworkPoqToDomainMapper
import app.wishlist.mapping2.NetworkToDomainWishlistItemMapper
import app.wishlist.mapping2.NetworkToDomainWishlistItemSizeMapper
import app.wishlist.mapping2.NetworkVariantToWishlistItemSizeMapper
import app.wishlist.mapping2.PoqItemFieldMapper
import app.wishlist.mapping2.PoqItemToDomainMapper
import app.wishlist.mapping2.WishlistIdsMapper
import app.wishlist.model.WishlistItem
import app.wishlist.model.WishlistItemSize
import app.wishlist.room.RoomWishlistItem
import com.obvador.platform.component.wishlist.data.datasource.network.api.WishlistApi
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItem
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemIds
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemSize
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import wishlist.data2.WishlistApiRepository
import wishlist.data2.WishlistDataSource
import wishlist.datasource.DefaultWishlistItemIdsCreator
import wishlist.datasource.WishlistItemIdsCreator
import wishlist.repository.WishlistRepositoryImpl

/**
 * Koin keys definitions by class, so after erasure the generic ObjectMapper and ListObjectMapper
 * bindings differ only by their named qualifier. Plain interfaces such as WishlistItemIdsCreator
 * or ProductMapper are resolved by type alone.
 */
val wishlistModule: Module = module {

    poqFactory<ObjectMapper<Map<String, String>, List<String>>>(
        named(WishlistIdsMapperName)
    ) { WishlistIdsMapper() }

    poqFactory<ObjectMapper<String, NetworkWishlistItemIds>>(
        named(WishlistItemToProductIdsMapperName)
    ) { WishlistItemToProductIdsMapper() }

    poqFactory<ObjectMapper<String, String>>(
        named(WishlistItemToListingIdsMapperName)
    ) { WishlistItemToListingIdsMapper() }

    poqFactory<ListObjectMapper<List<String>, List<NetworkWishlistItemIds>>>(
        named(WishlistItemToProductIdsMapperListName)
    ) {
        // The inner get uses the single-item qualifier, so this list binding resolves only while
        // the binding above stays registered under WishlistItemToProductIdsMapperName. The same
        // pattern holds for every NullableListMapper binding in this module.
        NullableListMapper(get(named(WishlistItemToProductIdsMapperName)))
    }

    poqFactory<ListObjectMapper<List<String>, List<String>>>(
        named(WishlistItemToListingIdsMapperListName)
    ) {
        NullableListMapper(get(named(WishlistItemToListingIdsMapperName)))
    }

    poqFactory<ObjectMapper<WishlistItemSize, NetworkWishlistItemSize>>(
        named(NetworkToDomainWishlistItemSizeMapperName)
    ) {
        NetworkToDomainWishlistItemSizeMapper()
    }

    poqFactory<ListObjectMapper<List<WishlistItemSize>, List<NetworkWishlistItemSize>>>(
        named(NetworkToDomainWishlistItemSizeMapperListName)
    ) {
        // The declared type on the local fixes the type that get resolves. The lookup uses the
        // single-size qualifier, not the list one registered by this block.
        val mapper: ObjectMapper<WishlistItemSize, NetworkWishlistItemSize> =
            get(named(NetworkToDomainWishlistItemSizeMapperName))
        NullableListMapper(mapper)
    }

    // Size mappers feed the item mapper through a chain. The single-size mapper is wrapped as a
    // size list mapper, which is injected here. This item mapper is then wrapped as an item list
    // mapper, which in turn feeds the Result mapper.
    poqFactory<ObjectMapper<WishlistItem, NetworkWishlistItem>>(
        named(NetworkToDomainWishlistItemMapperName)
    ) {
        val sizeListMapper: ListObjectMapper<List<WishlistItemSize>, List<NetworkWishlistItemSize>> =
            get(named(NetworkToDomainWishlistItemSizeMapperListName))

        NetworkToDomainWishlistItemMapper(sizeListMapper)
    }

    // Unlike the other list bindings, this one wraps with ListMapper and is registered as a plain
    // ObjectMapper over lists. That is the type the Result mapper binding asks for.
    poqFactory<ObjectMapper<List<WishlistItem>, List<NetworkWishlistItem>>>(
        named(NetworkToDomainWishlistItemMapperListName)
    ) {
        ListMapper(get(named(NetworkToDomainWishlistItemMapperName)))
    }

    poqFactory<ObjectMapper<RoomWishlistItem, NetworkWishlistItemIds>>(
        named(NetworkToRoomWishlistItemMapperName)
    ) {
        NetworkToRoomWishlistItemMapper()
    }

    poqFactory<ListObjectMapper<List<RoomWishlistItem>, List<NetworkWishlistItemIds>>>(
        named(NetworkToRoomWishlistItemMapperListName)
    ) {
        NullableListMapper(get(named(NetworkToRoomWishlistItemMapperName)))
    }

    poqFactory<ObjectMapper<NetworkWishlistItemIds, RoomWishlistItem>>(
        named(RoomToNetworkWishlistItemIdsMapperName)
    ) {
        RoomToNetworkWishlistItemIdsMapper()
    }

    poqFactory<ListObjectMapper<List<NetworkWishlistItemIds>, List<RoomWishlistItem>>>(
        named(RoomToNetworkWishlistItemIdsMapperListName)
    ) {
        NullableListMapper(get(named(RoomToNetworkWishlistItemIdsMapperName)))
    }

    // The qualifier here is a string literal rather than a derived name. The identical literal
    // must appear in the WishlistRepositoryImpl lookup, otherwise Koin reports a missing
    // definition when the repository is created.
    poqFactory<ObjectMapper<Result<List<WishlistItem>, WishlistError>, Result<List<NetworkWishlistItem>, WishlistError>>>(
        named("networkToDomainWishlistPoqResultMapperName")
    ) {
        val mapper: ObjectMapper<List<WishlistItem>, List<NetworkWishlistItem>> =
            get(named(NetworkToDomainWishlistItemMapperListName))
        // ResultMapper receives the list mapper, so the conversion between the two Result types
        // goes through the item list mapper registered above.
        ResultMapper(mapper)
    }

    poqFactory<WishlistItemIdsCreator> {
        DefaultWishlistItemIdsCreator()
    }

    poqFactory<ProductMapper> {
        ProductMapperImpl()
    }

    // Retrofit's create builds a proxy that implements the WishlistApi interface from its
    // annotations. The Retrofit instance is resolved by type and is not declared in this module,
    // so another loaded module must supply it.
    poqSingle<WishlistApi> {
        get<Retrofit>().create(WishlistApi::class.java)
    }

    // Both arguments are resolved by type. The resultWrapper binding is not declared in this
    // module.
    poqFactory<WishlistDataSource> {
        WishlistApiRepository(
            wishlistApi = get(),
            resultWrapper = get(),
        )
    }

    poqFactory<WishlistRepository> {
        // Each mapper argument names its qualifier explicitly, because several bindings share the
        // erased ObjectMapper or ListObjectMapper type. networkPoqToDomain is resolved by type to
        // the NetworkPoqToDomainMapper binding below. useNewProductList is read from AppResources
        // each time this definition runs. Koin's androidContext() throws if no Android context was
        // given when Koin was started.
        WishlistRepositoryImpl(
            wishlistStorage = get<WishlistLocalStorage>(),
            apiRepository = get<WishlistDataSource>(),
            networkToDomainWishlistItemMapper = get(
                qualifier = named(
                    WishlistItemToListingIdsMapperListName
                )
            ),
            networkToDomainWishlistItemListMapper = get(
                qualifier = named(
                    WishlistIdsMapperName
                )
            ),
            networkToDomainWishlistPoqResultMapper = get(
                qualifier = named(
                    name = "networkToDomainWishlistPoqResultMapperName"
                )
            ),
            authenticationHeadersFactory = get<AuthenticationHeadersFactory>(),
            wishlistCache = get<WishlistItemIdsCreator>(),
            productMapper = get<ProductMapper>(),
            networkToRoomWishlistItemMapper = get(
                qualifier = named(
                    NetworkToRoomWishlistItemMapperListName
                )
            ),
            roomWishlistItemToNetworkPoqIds = get(
                qualifier = named(
                    RoomToNetworkWishlistItemIdsMapperListName
                )
            ),
            networkPoqToDomain = get(),
            productIdsRequestMapper = get(
                qualifier = named(
                    WishlistItemToProductIdsMapperListName
                )
            ),
            useNewProductList = AppResources.getInstance().getBoolean(
                context = androidContext(),
                flag = WishlistFeatureFlags.useNewProductList
            )
        )
    }

    // Resolution chains from NetworkPoqToDomainMapper to PoqItemToDomainMapper and then to
    // PoqItemFieldMapper. No definition in this module provides PoqItemFieldMapper.
    poqFactory<NetworkPoqToDomainMapper> {
        DefaultNetworkPoqToDomainMapper(get<PoqItemToDomainMapper>())
    }

    poqFactory<PoqItemToDomainMapper> {
        DefaultPoqItemToDomainMapper(get<PoqItemFieldMapper>())
    }
}

/**
 * Each qualifier is a fully qualified class name, for example
 * "app.wishlist.mapper2.WishlistItemToListingIdsMapper". The list variant adds "List" with no
 * separator, giving "Listapp.wishlist.mapper2.WishlistItemToListingIdsMapper". Moving or renaming
 * a mapper class changes both strings, but registration and lookup stay aligned because both read
 * these vals.
 */
val WishlistItemToListingIdsMapperName: String = WishlistItemToListingIdsMapper::class.java.name
val WishlistItemToListingIdsMapperListName = "List${WishlistItemToListingIdsMapper::class.java.name}"

val WishlistIdsMapperName: String = WishlistIdsMapper::class.java.name

val WishlistItemToProductIdsMapperName: String = WishlistItemToProductIdsMapper::class.java.name
val WishlistItemToProductIdsMapperListName = "List${WishlistItemToProductIdsMapper::class.java.name}"

val NetworkToDomainWishlistItemSizeMapperName: String = NetworkToDomainWishlistItemSizeMapper::class.java.name
val NetworkToDomainWishlistItemSizeMapperListName = "List${NetworkToDomainWishlistItemSizeMapper::class.java.name}"

val NetworkToDomainWishlistItemMapperName: String = NetworkToDomainWishlistItemMapper::class.java.name
val NetworkToDomainWishlistItemMapperListName = "List${NetworkToDomainWishlistItemMapper::class.java.name}"

val NetworkToRoomWishlistItemMapperName: String = NetworkToRoomWishlistItemMapper::class.java.name
val NetworkToRoomWishlistItemMapperListName = "List${NetworkToRoomWishlistItemMapper::class.java.name}"

val RoomToNetworkWishlistItemIdsMapperName: String = RoomToNetworkWishlistItemIdsMapper::class.java.name
val RoomToNetworkWishlistItemIdsMapperListName = "List${RoomToNetworkWishlistItemIdsMapper::class.java.name}"

val NetworkVariantToWishlistItemMapperName: String = NetworkVariantToWishlistItemSizeMapper::class.java.name
val NetworkVariantToWishlistItemMapperListName = "List${NetworkVariantToWishlistItemSizeMapper::class.java.name}"
