package app.di18

import android.content.SharedPreferences
import android.content.res.Resources
import api.LoginStateStore
import api.AnalyticsApi
import api.CountryConfigStore
import api.FilterSource
import api.SettingsSource
import api.UserIdApi
import app.analytics3.EventsRelay
import app.analytics3.EventsSource
import app.auth.ClientAuth
import app.auth.ClientAuthHeaderMapper
import app.cookie.Cookie
import app.data.repository.ResultWrapper
import app.result2.Result
import authheaders.AuthenticationHeadersFactory
import com.obvador.app.platform.data.network.api.models.NetworkCookie
import app.text.StringResources
import app.config.CloudFeatureConfigSource
import app.config.CountryConfigStorage
import app.contract.AssetLoader
import app.contract.CountryRepository
import app.contract.CountrySelector
import app.contract.ResultProvider
import app.contract.SessionHolder
import app.contract.StatefulSource
import app.contract.ViewState
import app.core.mapper.ListObjectMapper
import app.core.mapper.NullableListMapper
import app.core.mapper.ObjectMapper
import app.countries.mapping.AssetLoaderImpl
import app.countries.mapping.CountryConfigMemoryMapper
import app.data.repository.AssetsRepository
import app.data.repository.PoqUserIdRepository
import app.di.poqFactory
import app.di.poqSingle
import app.filter.mapping.FeatureConfigStorageMapper
import app.filter.mapping.UiConfigStorageMapper
import app.json.GsonJsonDeserializer
import app.json.JsonDeserializer
import app.json.MoshiJsonDeserializer
import app.mapper.NetworkToDomainConnectionInfoMapper
import api.FlowSource
import app.models.ConnectionInfo
import connectivity.CartData
import network.ConnectionInfoSource
import network.NetworkConnectivityObserver
import app.mapping.DataToDomainPermissionMapper
import app.models.FeatureConfig
import app.network.auth.AuthorizationHeaderMapper
import app.network.error.NetworkErrorHandler
import network.NetworkOptionFactory
import app.network.options.NetworkOptionFactoryImpl
import app.network.options.PoqNetworkThrowableToPoqErrorMapper
import app.repository.CountryConfigRepositoryImpl
import app.repository.FeatureConfigRepositoryImpl
import app.repository.NetworkRequestExecutor
import app.repository.PoqAssetsRepository
import app.repository.RepositoryNetwork
import app.repository.UiConfigRepositoryImpl
import app.resources2.ResourceStorage
import app.result2.WishlistError
import app.session.storage.SessionCredentials
import app.settings.settingsProvider
import app.user.model.User
import app.user.migration.PreferencesUserStorage
import app.user.migration.UserMigrator
import app.user.migration.UserMigratorImpl
import app.user.migration.UserPreferences
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import com.obvador.app.platform.data.memory.model.MemoryCountryConfig
import com.obvador.app.platform.data.network.api.assets.apis.AssetsApi
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.model.AppConfig
import config.remote.AppFeatureConfig
import crypto.AndroidKeyStoreCipher
import crypto.TextCipher
import app.country.CountryConfigRepository
import legacy.storage.mapping.StorageToDomainUserMapper
import user.storage.UserStorage
import legacy.storage.mapping.LegacyStorageUserMapper
import legacy.storage.mapping.LegacyStorageUserMapperImpl
import legacy.storage.mapping.LocalUserToStorageUserMapper
import legacy.storage.mapping.StorageUserMapper
import legacy.storage.mapping.StorageUserMapperImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import app.application.FeatureFlags
import app.navigation8.BottomNavigationItemFactory
import app.navigation8.DefaultFragmentFactory
import app.navigation8.FragmentFactory
import app.navigation8.NavigationItemFactory
import wishlistfragment.DefaultWishlistFragmentFactory
import wishlistfragment.WishlistFragmentFactory
import app.resources2.AppResources
import app.wishlist.settings.settingsFactory

/**
 * Qualifier name that is needed for Koin dependencies.
 */
val countryConfigListName = CountryConfigMemoryMapper::class.java.name + "list"

/**
 * Qualifier name that is needed for Koin dependencies.
 */
val countryConfigMemoryMapperName: String = CountryConfigMemoryMapper::class.java.name

/**
 * Qualifier name that is needed for Koin dependencies.
 */
val poqErrorMapperName: String = PoqNetworkThrowableToPoqErrorMapper::class.java.name

/**
 * Qualifier name that is needed for Koin dependencies.
 */
val authorizationHeaderMapperName: String = AuthorizationHeaderMapper::class.java.name

/**
 * Qualifier name that is needed for Koin depencencies.
 */
val networkConnectionInfoMapperName: String = NetworkToDomainConnectionInfoMapper::class.java.name

/**
 * Qualifier name that is needed for Koin dependencies.
 */
val dataPermissionMapperName: String = DataToDomainPermissionMapper::class.java.name

/**
 * Qualifier name that is needed for Koin dependencies.
 */
val featureConfigStorageMapperName: String = FeatureConfigStorageMapper::class.java.name

/**
 * Qualifier name that is needed for Koin dependencies.
 */
val uiConfigStorageMapperName: String = UiConfigStorageMapper::class.java.name

/**
 * Core Koin module.
 */
val coreModule = module {
    poqSingle<UserPreferences> {
        PreferencesUserStorage(
            get(),
            get()
        )
    }

    poqFactory<ResourceStorage> { ResourceStorage() }

    poqSingle<SharedPreferences>(definition = SharedPreferencesDefinition)

    poqSingle<Gson>(definition = GsonDefinition)

    poqSingle<Moshi>(definition = MoshiDefinition)

    // The cloud config (app setup) stored in the shared preferences.
    poqFactory<ViewState>(definition = PreferenceStoreDefinition)

    // The first-launch flag and its repository.
    poqFactory<StatefulSource>(definition = PreferencesStoreDefinition)

    poqFactory<LoginStateStore>(definition = PreferenceAdapterDefinition)

    poqFactory<LegacyStorageUserMapper> { LegacyStorageUserMapperImpl() }

    poqFactory<AssetLoader> {
        AssetLoaderImpl(
            androidContext(),
            get()
        )
    }

    // The element mapper is looked up by countryConfigMemoryMapperName. It must match the
    // qualifier on the binding below, or resolution fails because no unqualified binding of that
    // type exists.
    poqFactory<ListObjectMapper<List<CountryConfig>, List<MemoryCountryConfig>?>>(qualifier = named(countryConfigListName)) {
        val objectMapper =
            get<ObjectMapper<CountryConfig, MemoryCountryConfig>>(named(countryConfigMemoryMapperName))
        NullableListMapper(objectMapper)
    }

    // Qualified binding. Callers have to request it with named(countryConfigMemoryMapperName) to
    // receive this mapper.
    poqFactory<ObjectMapper<CountryConfig, MemoryCountryConfig>>(qualifier = named(countryConfigMemoryMapperName)) {
        CountryConfigMemoryMapper()
    }

    poqFactory<RepositoryNetwork> { NetworkRequestExecutor(get()) }

    // Title and message are looked up from Resources when the handler is built. They follow the
    // current configuration's locale, and their order must match the constructor's parameters.
    poqFactory<NetworkErrorHandler> {
        NetworkErrorHandler(
            get(),
            get<Resources>().getString(StringResources.errorTitle),
            get<Resources>().getString(StringResources.errorMessage)
        )
    }

    // The settings decide between the Moshi and the Gson deserializer
    poqFactory<JsonDeserializer> {
        // The flag is read inside the definition, so the choice is made each time Koin builds a
        // deserializer, not once when the module is declared.
        if (settingsProvider().useMoshi) {
            MoshiJsonDeserializer(get())
        } else {
            GsonJsonDeserializer(get())
        }
    }

    // Qualified by poqErrorMapperName. A plain get of this mapper type does not match it.
    poqFactory<ObjectMapper<WishlistError, Throwable>>(qualifier = named(poqErrorMapperName)) {
        PoqNetworkThrowableToPoqErrorMapper(get())
    }

    // Network results wrapped into Result values, failures mapped by the error mapper above.
    poqFactory<ResultWrapper<WishlistError>>(definition = WrappedRepositoryDefinition)

    // The request headers built from the country and user, named and valued by the mapper below.
    poqFactory<AuthenticationHeadersFactory>(definition = CacheBackedDefinition)

    poqFactory<ObjectMapper<List<Pair<String, String>>, List<ClientAuth>>>(qualifier = named(authorizationHeaderMapperName)) {
        ClientAuthHeaderMapper()
    }

    // The backend's cookies (account/cookies) as domain cookies: one, a list, and a list result.
    poqFactory<ObjectMapper<Cookie, NetworkCookie>>(
        qualifier = named("networkToDomainCookieMapperName"),
        definition = CookieMapperDefinition
    )
    poqFactory<ObjectMapper<List<Cookie>, List<NetworkCookie>>>(
        qualifier = named("networkToDomainCookieMapperListName"),
        definition = CookieListMapperDefinition
    )
    poqFactory<ObjectMapper<Result<List<Cookie>, WishlistError>, Result<List<NetworkCookie>, WishlistError>>>(
        qualifier = named("networkToDomainCookieMapperListPoqResultName"),
        definition = CookieResultMapperDefinition
    )

    // The countries bundled with the app (assets/countries.json).
    poqSingle<CountryRepository>(definition = FeatureGatewayDefinition)

    // Connectivity: the device's network callbacks, mapped to ConnectionInfo, streamed to the start-up.
    poqFactory<NetworkConnectivityObserver>(definition = ApiClientDefinition)
    poqFactory<ObjectMapper<ConnectionInfo, CartData>>(qualifier = named(networkConnectionInfoMapperName)) {
        NetworkToDomainConnectionInfoMapper()
    }
    poqFactory<ConnectionInfoSource>(definition = PreferenceRepositoryDefinition)
    poqFactory<FlowSource>(definition = CatalogServiceDefinition)

    poqSingle<CountryConfigStore> {
        CountryConfigRepositoryImpl(
            get<CountrySelector>(),
            get<CountryRepository>()
        )
    }

    // Both this binding and the one below resolve EventsRelay and cast it. If EventsRelay does not
    // implement the target interface, the cast throws ClassCastException when the binding is first
    // resolved, not at startup.
    // One relay, so what AnalyticsApi receives is what EventsSource streams.
    poqSingle<EventsRelay>(definition = EmptyStateFactory)
    poqSingle<AnalyticsApi> { get<EventsRelay>() as AnalyticsApi }

    // Events are read through whatever EventsRelay Koin returns. Whether this is the object
    // AnalyticsApi writes to depends on how EventsRelay itself is registered.
    poqSingle<EventsSource> { get<EventsRelay>() as EventsSource }

    poqFactory<NetworkOptionFactory> { NetworkOptionFactoryImpl() }

    poqFactory<UserIdApi> {
        PoqAssetsRepository(
            get(),
            get()
        )
    }

    // The binding type is PoqUserIdRepository, but the instance is built from the assets API and
    // app config.
    poqFactory<PoqUserIdRepository> {
        AssetsRepository(
            get<AssetsApi>(),
            get<AppConfig>()
        )
    }

    // Retrofit turns the AssetsApi interface into a proxy here. Any missing annotation fails when
    // this binding is first resolved.
    poqSingle<AssetsApi> { get<Retrofit>().create(AssetsApi::class.java) }

    poqFactory<CountrySelector> {
        CountryConfigStorage(
            get()
        )
    }

    poqFactory<FilterSource> {
        FeatureConfigRepositoryImpl(
            get<ResultProvider>()
        )
    }

    // The mapper comes from the featureConfigStorageMapperName binding below. Changing either
    // qualifier alone breaks resolution of this source.
    poqFactory<ResultProvider> {
        CloudFeatureConfigSource(
            get<ViewState>(),
            get<ObjectMapper<FeatureConfig, AppFeatureConfig>>(named(featureConfigStorageMapperName))
        )
    }

    poqFactory<ObjectMapper<FeatureConfig, AppFeatureConfig>>(qualifier = named(featureConfigStorageMapperName)) {
        FeatureConfigStorageMapper()
    }

    // The UI config (shop header) read from the stored cloud config.
    poqFactory<SessionHolder>(definition = CompositeRepositoryDefinition)
    poqFactory<ObjectMapper<app.models.SetupMessage, config.remote.ShopHeaderConfig>>(qualifier = named(uiConfigStorageMapperName)) {
        UiConfigStorageMapper()
    }

    // The location permission (store finder): the request per activity, its answer as a UiState.
    poqFactory<api.SocialLoginApi>(definition = ListGatewayDefinition)
    poqFactory<app.repository.ActivityPermissionRequester>(definition = EmptyResultDefinition)
    poqFactory<ObjectMapper<state.UiState, com.tbruyelle.rxpermissions2.Permission>>(qualifier = named(dataPermissionMapperName)) {
        app.location.permission.LocationPermissionMapper()
    }

    poqFactory<SettingsSource> {
        UiConfigRepositoryImpl(
            get<SessionHolder>()
        )
    }

    poqFactory<UserMigrator> {
        UserMigratorImpl(
            get(),
            get(),
            get()
        )
    }

    // This mapper and StorageUserMapperImpl both receive the TextCipher binding. Stored user
    // fields depend on that single cipher.
    poqFactory<ObjectMapper<User?, SessionCredentials>> {
        LocalUserToStorageUserMapper(get<TextCipher>())
    }

    poqFactory<StorageUserMapper> { StorageUserMapperImpl(get<TextCipher>()) }

    poqSingle<TextCipher> { AndroidKeyStoreCipher() }

    // The user records live in the same preferences store as the legacy user they migrate from.
    poqSingle<UserStorage> { get<UserPreferences>() as PreferencesUserStorage }

    poqFactory<ObjectMapper<app.user.User?, SessionCredentials>>(qualifier = named("storageToDomainUserMapperName")) {
        // Built here: an unqualified ObjectMapper lookup gets whichever module registered one last.
        StorageToDomainUserMapper(LocalUserToStorageUserMapper(get<TextCipher>()))
    }

    poqSingle<CountryConfigRepository>(definition = UserRepositoryFactory)

    // The legacy category menu (Categories tab): the category repository over the categories API,
    // each network category mapped field for field (no custom data).
    poqSingle<com.obvador.app.platform.data.network.api.category.apis.CategoryApi> {
        get<Retrofit>().create(com.obvador.app.platform.data.network.api.category.apis.CategoryApi::class.java)
    }
    poqFactory<app.data.repository.CategoryRepository> {
        // NullCustomMapper and NullableListMapper are declared over nullable types; the casts only
        // restate them for the mapper's non-null parameters (same runtime classes).
        @Suppress("UNCHECKED_CAST")
        val customMapper = app.mapper.NullCustomMapper<com.obvador.app.platform.data.network.api.category.models.NetworkCategory>()
            as app.core.mapper.ObjectListMapper<java.io.Serializable, com.obvador.app.platform.data.network.api.category.models.NetworkCategory>
        @Suppress("UNCHECKED_CAST")
        val listMapper = app.core.mapper.NullableListMapper(app.mapper.CategoryNetworkMapper(customMapper))
            as app.core.mapper.ListObjectMapper<List<model.category.Category>, List<com.obvador.app.platform.data.network.api.category.models.NetworkCategory>>
        app.data.repository.CategoryRepository2(get(), get<AppConfig>(), listMapper, get<NetworkOptionFactory>())
    }
    poqFactory<api.CategoryApi2> { app.repository.CategoryRepository(get(), get<RepositoryNetwork>()) }
    // The content pages (DeepLinkFragment, the page lists): PageApi's pages mapped to content
    // cards, each page's custom data left out.
    poqSingle<com.obvador.app.platform.data.network.api.page.apis.PageApi> {
        get<Retrofit>().create(com.obvador.app.platform.data.network.api.page.apis.PageApi::class.java)
    }
    poqFactory<app.data.repository.PageRepository> {
        @Suppress("UNCHECKED_CAST")
        val customMapper = app.mapper.NullCustomMapper<com.obvador.app.platform.data.network.api.page.models.NetworkPage>()
            as app.core.mapper.ObjectListMapper<java.io.Serializable, com.obvador.app.platform.data.network.api.page.models.NetworkPage>
        app.data.repository.PageRepositoryImpl(get<AppConfig>(), get(), app.mapper.PageNetworkMapper(customMapper), get<NetworkOptionFactory>())
    }
    poqFactory<api.BannerApi2> { app.repository.PageRepositoryImpl(get(), get<RepositoryNetwork>()) }

    // The legacy account tab's content blocks (ContentBlocksFragment): the content page's blocks
    // from the content blocks API, each mapped field for field, and the views built from them.
    poqSingle<com.obvador.app.platform.data.network.api.contentBlocks.apis.ContentBlocksApi> {
        get<Retrofit>().create(com.obvador.app.platform.data.network.api.contentBlocks.apis.ContentBlocksApi::class.java)
    }
    poqFactory<app.data.repository.ContentBlocksRepository> {
        // NullableListMapper is declared over a nullable source list; the cast only restates it.
        @Suppress("UNCHECKED_CAST")
        val listMapper = app.core.mapper.NullableListMapper(app.mapper.ContentBlockMapper())
            as app.core.mapper.ListObjectMapper<List<app.models.ContentBlock>, List<com.obvador.app.platform.data.network.api.contentBlocks.models.NetworkContentBlock>>
        app.data.repository.ContentBlocksRepositoryImpl(get(), get<AppConfig>(), listMapper)
    }
    poqFactory<api.ProductPageApi> { app.repository.PoqContentBlocksRepositoryImpl(get(), get<RepositoryNetwork>()) }

    // The legacy onboarding screen's pages (OnboardingInteractor): the onboarding API's pages, each
    // with its content blocks mapped as the content blocks repository maps them.
    poqSingle<com.obvador.app.platform.data.network.api.onboarding.apis.OnboardingApi> {
        get<Retrofit>().create(com.obvador.app.platform.data.network.api.onboarding.apis.OnboardingApi::class.java)
    }
    poqFactory<app.data.repository.OnboardingRepository> {
        @Suppress("UNCHECKED_CAST")
        val blocksMapper = app.core.mapper.NullableListMapper(app.mapper.ContentBlockMapper())
            as app.core.mapper.ListObjectMapper<List<app.models.ContentBlock>, List<com.obvador.app.platform.data.network.api.contentBlocks.models.NetworkContentBlock>>
        @Suppress("UNCHECKED_CAST")
        val listMapper = app.core.mapper.NullableListMapper(app.mapper.OnboardingNetworkMapper(blocksMapper))
            as app.core.mapper.ListObjectMapper<List<app.models.Onboarding>, List<com.obvador.app.platform.data.network.api.onboarding.models.NetworkOnboarding>>
        app.data.repository.OnboardingRepositoryImpl(get(), get<AppConfig>(), listMapper)
    }
    poqFactory<api.BrandApi> { app.repository.OnboardingRepositoryImpl(get<RepositoryNetwork>(), get()) }
    poqFactory<app.contentblocks.ContentBlocksSource> { app.contentblocks.ContentBlocksSource(get()) }
    poqFactory<app.view.ContentBlocksFactory> { app.view.ContentBlocksFactoryImpl() }

    // The legacy account API (login, register, update, details) and its repository, whose
    // profiles are kept by the profile store (app.repository.ProfileRepository, bound as AuthApi).
    poqSingle<com.obvador.app.platform.data.network.api.account.apis.AccountApi> {
        get<Retrofit>().create(com.obvador.app.platform.data.network.api.account.apis.AccountApi::class.java)
    }
    poqFactory<app.data.repository.AccountRepository> {
        val cookieMapper = app.mapper.CookieNetworkMapper(get(named("networkToDomainCookieMapperName")))
        // NullCustomMapper is declared over a nullable result; the cast only restates it.
        @Suppress("UNCHECKED_CAST")
        val customMapper = app.mapper.NullCustomMapper<com.obvador.app.platform.data.network.api.account.models.NetworkProfile>()
            as app.core.mapper.ObjectListMapper<java.io.Serializable, com.obvador.app.platform.data.network.api.account.models.NetworkProfile>
        val profileMapper = app.mapper.ProfileDomainMapper(network2.NetworkProfileFactory(), cookieMapper)
        app.data.repository.AccountRepositoryImpl(
            get(),
            app.mapper.ProfileRequestMapper(profileMapper),
            app.mapper.UpdateProfileRequestMapper(profileMapper),
            app.mapper.NetworkProfileMapper(customMapper, cookieMapper),
            app.mapper.LoginRequestMapper(),
            app.mapper.AccessTokenMapper()
        )
    }
    poqFactory<app.contract.ScreenController> { app.contract.SharedPrefsProfileStore(get(), get()) }

    // The home shell's tabs (from CoreModuleKt.kt). Flags are read each time a factory is
    // resolved, not once at module load.
    poqFactory<FragmentFactory> {
        DefaultFragmentFactory(
            countryConfigRepository = get(),
            wishlistFragmentFactory = get(),
            useNewProductListAndNewCategories = AppResources.getInstance().getBoolean(
                androidContext(),
                FeatureFlags.PRODUCT_LIST_V2,
            ),
            useNewMoreTabAndAccount = AppResources.getInstance().getBoolean(
                androidContext(),
                FeatureFlags.ACCOUNT_SCREENS,
            ),
            useWishlistV3 = settingsFactory().isWishlistV3Enabled,
        )
    }

    // The legacy wishlist tab's screen (from CoreModuleKt.kt).
    poqFactory<WishlistFragmentFactory> { DefaultWishlistFragmentFactory() }

    poqFactory<NavigationItemFactory> {
        BottomNavigationItemFactory(
            observeFavouritesCount = get(),
            countryConfigRepository = get(),
            useNewMoreTabAndAccount = AppResources.getInstance().getBoolean(
                androidContext(),
                FeatureFlags.ACCOUNT_SCREENS,
            ),
            useWishlistV3 = settingsFactory().isWishlistV3Enabled,
            observeWishlistItemCount = get(),
        )
    }
}
