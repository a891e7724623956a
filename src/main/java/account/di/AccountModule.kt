/*
 * Wires the account feature into Koin, binding authentication, session, profile, account-content
 * and validation types to implementations that are mostly built from other definitions fetched
 * with get(). Data passes through chains of definitions: repositories take API services made from
 * the shared Retrofit, plus named mappers that turn domain models into network requests and turn
 * network replies, wrapped in Result, back into domain models. Use cases sit on top of those
 * repositories, and the OkHttp authenticator reaches the refresh, logout and user lookups lazily.
 * Koin resolves each get() only when a definition runs, so the order of registrations in the block
 * does not matter, but every named qualifier must match its lookup string exactly.
 */
package account.di

import account.AccountSource
import account.AccountSourceImpl
import account.AccountContentSource
import account.AccountContentSourceImpl
import account.content.AccountContentRepository
import account.tracking.AccountTracker
import account.tracking.AccountTrackerImpl
import account.usecases.AccountScreenUseCase
import account.usecases.AccountScreenUseCaseImpl
import account.usecases.GetProfile
import account.usecases.GetProfileUseCase
import account.usecases.ItemCountsSource
import account.usecases.ItemCountsStore
import account.usecases.Login
import account.usecases.LoginUseCase
import account.usecases.ProfileChangeObserver
import account.usecases.ProfileChangesStore
import app.account.mapper.NetworkToDomainAccountContentTypeMapper
import app.bag.repository.AddressRepository
import account.ProfileSource
import account.ProfileSourceImpl
import account.content.AccountContentFilter
import account.content.AccountContentFilterImpl
import account.content.AccountRepository
import account.content.ProfileRepositoryImpl
import account.usecases.AccountContentUseCase
import account.usecases.ClearLocalDataUseCase
import account.usecases.UpdateProfile
import account.usecases.UpdateProfileAction
import validators.EmailValidation
import validators.NameValidation
import validators.PhoneValidation
import account.usecases.CreateAccount
import account.usecases.InitializeSession
import account.usecases.Logout
import account.usecases.ObserveAuthState
import account.usecases.RefreshAccountUseCase
import app.application.FeatureFlags
import app.resources2.AppResources
import org.koin.android.ext.koin.androidContext
import account.usecases.LogoutUseCase
import app.account.mapper.CreateProfileRequestMapper
import app.account.mapper.DefaultNetworkToDomainUserMapper
import app.account.mapper.NetworkAuthenticationUserMapper
import app.account.mapper.NetworkToDomainAuthenticatedUserMapper
import app.account.mapper.NetworkToDomainAuthenticatedUserResultMapperImpl
import app.account.mapper.NetworkToDomainAuthenticationResultMapperImpl
import app.account.mapper.NetworkToDomainUserMapper
import accountdomain.Credentials
import app.user.User
import com.obvador.platform.component.account.data.datasource.network.model.NetworkCredentials
import com.obvador.platform.component.account.data.datasource.network.model.NetworkMigrateUser
import com.obvador.platform.component.account.data.datasource.network.model.NetworkRefreshTokenRequest
import user.RefreshableUser
import app.account.mapper.NetworkToDomainAccountContentCustomMapper
import app.account.mapper.NetworkToDomainAccountContentListMapper
import app.account.mapper.NetworkToDomainAccountContentMapper
import app.account.mapper.NetworkToDomainAuthenticatedUserResultMapper
import app.account.mapper.NetworkToDomainAuthenticationResultMapper
import app.account.mapper.NetworkToDomainProfileMapper
import app.account.mapper.NullAccountContentMapper
import app.account.mapper.NullCustomAccountContentMapper
import app.account.mapper.ThrowableToLoginResultMapper
import domain.AccountContent
import account.auth.LoginError
import accountdata.Profile
import authheaders.AuthenticationHeadersFactory
import app.bag.repository.ProfileRepository
import app.bag.repository.UserRepository
import account.usecases.AccountItemsUseCase
import account.usecases.GetAccounts
import app.core.mapper.ObjectMapper
import app.data.repository.PoqResultWrapper
import app.data.repository.ResultWrapper
import app.di18.poqErrorMapperName
import app.di.poqFactory
import app.di.poqSingle
import app.network.auth.TokenRefreshAuthenticator
import app.result2.Result
import app.result2.ResultMapper
import app.result2.WishlistError
import com.obvador.platform.component.account.data.datasource.network.api.AccountApi
import com.obvador.platform.component.account.data.datasource.network.api.AccountContentApi
import com.obvador.platform.component.account.data.datasource.network.api.ProfileApi
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContentWrapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import okhttp3.Authenticator as b_2
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * On the JVM this property's getter would be named getModule and clash with the getModule()
 * function below; renaming it moduleValue lets both exist, and Java callers see the property as
 * moduleValue().
 */
@get:JvmName("moduleValue")
val module: Module = module {
    // Koin's get matches definitions by class and qualifier, with type arguments erased, so this
    // ResultWrapper<LoginError> and the unqualified ResultWrapper<WishlistError> are told apart
    // only by the qualifier. Its error mapper is the ThrowableToLoginResultMapper registered under
    // poqNetworkThrowableToLoginErrorMapperName.
    poqFactory<ResultWrapper<LoginError>>(qualifier = named("networkResultToPoqResultLoginMapperName")) {
        PoqResultWrapper(
            poqErrorMapper = get(named("poqNetworkThrowableToLoginErrorMapperName"))
        )
    }
    // AccountSourceImpl takes two result wrappers: the unqualified one and the login one above,
    // fetched by the same qualifier string, so renaming that qualifier means changing both
    // strings.
    poqFactory<AccountSource>(qualifier = null, definition = {
        AccountSourceImpl(
            accountApi = get<AccountApi>(qualifier = null),
            networkResultToPoqResultMapper = get<ResultWrapper<WishlistError>>(qualifier = null),
            networkResultToPoqResultLoginMapper = get<ResultWrapper<LoginError>>(
                qualifier = named("networkResultToPoqResultLoginMapperName")
            )
        )
    })
    // The ObjectMapper registrations here put the result type first and the input second, so this
    // one turns a Throwable into a LoginError, delegating to the mapper named by
    // poqErrorMapperName from app.di18. All ObjectMapper definitions share one erased class, so
    // each needs a distinct qualifier.
    poqFactory<ObjectMapper<LoginError, Throwable>>(
        qualifier = named("poqNetworkThrowableToLoginErrorMapperName")
    ) {
        ThrowableToLoginResultMapper(
            networkThrowableToLoginErrorMapper = get(qualifier = named(poqErrorMapperName))
        )
    }
    // Binds UserRepository to AccountRepository. Its unqualified mappers come from the definitions
    // below by type, and the four named ones must match their registrations' strings exactly,
    // including domainToNetworkRefreshTokenRequestMapper and
    // domainToNetworkMigrateUserMapperMapperName as written.
    poqFactory<UserRepository>(qualifier = null, definition = {
        AccountRepository(
            accountApiService = get<AccountSource>(qualifier = null),
            authenticationHeadersFactory = get<AuthenticationHeadersFactory>(qualifier = null),
            domainToNetworkCreateProfileRequest = get<CreateProfileRequestMapper>(qualifier = null),
            networkToDomainAuthenticationMapper = get<NetworkToDomainAuthenticationResultMapper>(
                qualifier = null
            ),
            domainToNetworkCredentialsMapper = get(
                qualifier = named("domainToNetworkCredentialsMapperName")
            ),
            domainToNetworkRefreshTokenRequestMapper = get(
                qualifier = named("domainToNetworkRefreshTokenRequestMapper")
            ),
            networkToDomainRefreshTokenMapper = get<NetworkToDomainAuthenticatedUserResultMapper>(
                qualifier = null
            ),
            domainToNetworkMigrateUserMapper = get(
                qualifier = named("domainToNetworkMigrateUserMapperMapperName")
            ),
            networkToDomainCookieListMapper = get(
                qualifier = named("networkToDomainCookieMapperListPoqResultName")
            )
        )
    })


    // The mappers the UserRepository above takes: requests to the network models, and the
    // authentication replies back to app users (the cookie list result mapper is in app.di18's
    // core module).
    poqFactory<CreateProfileRequestMapper>(qualifier = null, definition = DomainToNetworkAccountRequestMapperFactory())
    // AccountRepository reads this mapper through domainToNetworkCredentialsMapperName to build
    // NetworkCredentials from Credentials.
    poqFactory<ObjectMapper<NetworkCredentials, Credentials>>(
        qualifier = named("domainToNetworkCredentialsMapperName"),
        definition = DomainToNetworkCredentialsMapperFactory()
    )
    // ProfileRepositoryImpl takes this mapper to turn a Profile into a NetworkProfile.
    poqFactory<ObjectMapper<NetworkProfile, Profile>>(
        qualifier = named("domainToNetworkProfileMapperName"),
        definition = DomainToNetworkProfileMapperFactory()
    )
    // The custom data mappers all have the type ObjectMapper<Map<String, Any>, Any>, which erases
    // to one class, so only the qualifier picks one, and binding one name to a different mapper
    // changes only that lookup.
    poqFactory<ObjectMapper<Map<String, Any>, Any>>(
        qualifier = named("domainToNetworkCredentialsCustomDataMapperName"),
        definition = PassthroughMapMapperFactory()
    )
    poqFactory<ObjectMapper<Map<String, Any>, Any>>(
        qualifier = named("domainToNetworkProfileCustomDataMapperName"),
        definition = PassthroughMapMapperFactory()
    )
    // The profile's custom data read from the network (NetworkToDomainProfileMapper).
    poqFactory<ObjectMapper<Map<String, Any>, Any>>(
        qualifier = named("networkToDomainProfileCustomDataMapperName"),
        definition = PassthroughMapMapperFactory()
    )
    poqFactory<ObjectMapper<Map<String, Any>, Any>>(
        qualifier = named("domainToNetworkCreateProfileRequestCustomDataMapperName"),
        definition = PassthroughMapperFactory()
    )
    // AccountRepository looks this up by a qualifier with no Name suffix, so a lookup that adds
    // the suffix would not find it.
    poqFactory<ObjectMapper<NetworkRefreshTokenRequest, RefreshableUser>>(
        qualifier = named("domainToNetworkRefreshTokenRequestMapper"),
        definition = NetworkRefreshTokenRequestMapperFactory()
    )
    // Builds a NetworkMigrateUser from basic User credentials for AccountRepository.
    poqFactory<ObjectMapper<NetworkMigrateUser, User.Credentials.Basic>>(
        qualifier = named("domainToNetworkMigrateUserMapperMapperName"),
        definition = NetworkMigrateUserMapperFactory()
    )
    poqFactory<NetworkToDomainUserMapper>(qualifier = null, definition = { DefaultNetworkToDomainUserMapper() })
    // NetworkToDomainAuthenticationResultMapperImpl wraps the user mapper above, and
    // AccountRepository takes it as networkToDomainAuthenticationMapper, so replacing the user
    // mapper changes how users inside authentication results are mapped.
    poqFactory<NetworkToDomainAuthenticationResultMapper>(qualifier = null, definition = {
        NetworkToDomainAuthenticationResultMapperImpl(get<NetworkToDomainUserMapper>())
    })
    poqFactory<NetworkToDomainAuthenticatedUserMapper>(qualifier = null, definition = { NetworkAuthenticationUserMapper() })
    // The same pairing serves the refresh path: this wrapper around the mapper above is the
    // networkToDomainRefreshTokenMapper that AccountRepository takes.
    poqFactory<NetworkToDomainAuthenticatedUserResultMapper>(qualifier = null, definition = {
        NetworkToDomainAuthenticatedUserResultMapperImpl(get<NetworkToDomainAuthenticatedUserMapper>())
    })

    // Retrofit builds the account endpoints (login, register, logout, tokens, migrate, cookies).
    poqSingle<AccountApi>(qualifier = null, definition = AccountApiFactory())

    // The session use cases over the UserRepository above: logout, the guest-token account, and
    // the start's session set-up (legacy users migrated, bare guest ids given guest accounts).
    poqFactory<LogoutUseCase>(qualifier = null, definition = {
        Logout(
            createAndSaveDefaultUser = get(),
            accountRepository = get(),
            getAuthentication = get()
        )
    })
    // The account's web cookies (account/cookies), for the authenticated web views.
    poqFactory<AccountItemsUseCase>(qualifier = null, definition = {
        GetAccounts(getAuthentication = get(), accountRepository = get())
    })
    poqFactory<LoginUseCase>(qualifier = null, definition = {
        Login(getAuthentication = get(), accountRepository = get(), saveUser = get())
    })
    // CreateAccount is bound to AccountContentUseCase, so code asking for that interface gets this
    // class.
    poqFactory<AccountContentUseCase>(qualifier = null, definition = {
        CreateAccount(
            getCurrentCountryConfig = get(),
            accountRepository = get(),
            saveUser = get()
        )
    })
    // InitializeSession is bound to ClearLocalDataUseCase; it receives the LogoutUseCase above as
    // logout.
    poqFactory<ClearLocalDataUseCase>(qualifier = null, definition = {
        InitializeSession(
            getUser = get(),
            getCurrentCountryConfig = get(),
            accountRepository = get(),
            saveUser = get(),
            logout = get(),
            createAndSaveGuestTokenUser = get()
        )
    })

    // The token refresh the authenticator below runs on a 401.
    poqFactory<ObserveAuthState>(qualifier = null, definition = {
        RefreshAccountUseCase(
            getUser = get(),
            getCurrentCountryConfig = get(),
            logout = get(),
            accountRepository = get(),
            saveUser = get(),
            createAndSaveGuestTokenUser = get(),
            useNewMoreTabAndAccount = AppResources.getInstance().getBoolean(androidContext(), FeatureFlags.ACCOUNT_SCREENS)
        )
    })

    // Dependencies are handed over as function references so they are resolved only when needed.
    poqSingle<b_2>(qualifier = null, definition = {
        TokenRefreshAuthenticator(
            refreshToken = { get() },
            logout = { get() },
            getUser = { get() }
        )
    })


    // Network replies pass through a chain: the Result mapper under
    // networkToDomainProfilePoqResultMapperName wraps the NetworkProfile mapper under
    // networkToDomainProfileMapperName, which takes the custom data mapper under
    // networkToDomainProfileCustomDataMapperName; outgoing profiles use
    // domainToNetworkProfileMapperName.
    poqFactory<ProfileRepository>(qualifier = null, definition = {
        ProfileRepositoryImpl(
            profileApiService = get(),
            authenticationHeadersFactory = get(),
            networkToDomainProfilePoqResultMapper = get(named("networkToDomainProfilePoqResultMapperName")),
            domainToNetworkProfileMapper = get(named("domainToNetworkProfileMapperName"))
        )
    })

    // Retrofit.create builds the ProfileApi implementation from the interface's annotations, using
    // the unqualified Retrofit definition; AccountContentApi below is made the same way.
    poqSingle<ProfileApi>(qualifier = null, definition = { get<Retrofit>(qualifier = null).create(ProfileApi::class.java) })
    poqFactory<ObjectMapper<Profile, NetworkProfile?>>(
        qualifier = named("networkToDomainProfileMapperName")
    ) {
        NetworkToDomainProfileMapper(
            customDataMapper = get(qualifier = named("networkToDomainProfileCustomDataMapperName"))
        )
    }
    // The edit profile screen's use cases over the ProfileRepository above; one store tells
    // observers of each saved profile.
    poqFactory<GetProfileUseCase>(qualifier = null, definition = { GetProfile(get(), get()) })
    // UpdateProfile takes three definitions and GetProfile two, each matched by its constructor's
    // parameter types.
    poqFactory<UpdateProfileAction>(qualifier = null, definition = { UpdateProfile(get(), get(), get()) })
    poqSingle<ProfileChangeObserver>(qualifier = null, definition = { ProfileChangesStore() })
    poqFactory<AccountTracker>(qualifier = null, definition = { AccountTrackerImpl(get(), get()) })
    // The account forms' email field rule.
    poqFactory<EmailValidation>(qualifier = null, definition = { EmailValidation() })
    // The name fields' rule, with the message the field passes (first or last name).
    poqFactory<NameValidation>(qualifier = null, definition = { params -> NameValidation(params.get()) })
    // PhoneValidation, like EmailValidation, takes no arguments; NameValidation above reads its
    // message from the caller's parameters, so resolving it without passing one fails.
    poqFactory<PhoneValidation>(qualifier = null, definition = { PhoneValidation() })
    // The mapper here is fetched with no qualifier, so it cannot be the login wrapper at the top,
    // which is only reachable by its name.
    poqFactory<ProfileSource>(qualifier = null, definition = {
        ProfileSourceImpl(
            profileApi = get(),
            networkResultToPoqResultMapper = get()
        )
    })
    // Lifts the NetworkProfile mapper to whole results: a Result<NetworkProfile, WishlistError>
    // becomes a Result<Profile, WishlistError>, keeping the same error type.
    poqFactory<ObjectMapper<Result<Profile, WishlistError>, Result<NetworkProfile, WishlistError>>>(
        qualifier = named("networkToDomainProfilePoqResultMapperName")
    ) {
        ResultMapper(
            objectMapper = get(qualifier = named("networkToDomainProfileMapperName"))
        )
    }
    // Each content custom data mapper has its own qualifier because all of them share the erased
    // ObjectMapper class with the other mappers in this module.
    poqFactory<ObjectMapper<Any?, NetworkAccountContent>>(
        qualifier = named("networkToDomainAccountContentCustomDataMapperName")
    ) {
        NullAccountContentMapper()
    }
    poqFactory<ObjectMapper<Any?, NetworkAccountContent>>(
        qualifier = named("networkToDomainAccountContentHeaderCustomDataMapperName")
    ) {
        NullAccountContentMapper()
    }
    poqFactory<ObjectMapper<Any?, NetworkAccountContent>>(
        qualifier = named("networkToDomainAccountContentLinkCustomDataMapperName")
    ) {
        NullAccountContentMapper()
    }
    poqFactory<ObjectMapper<Any?, NetworkAccountContent>>(
        qualifier = named("networkToDomainAccountContentBannerCustomDataMapperName")
    ) {
        NullAccountContentMapper()
    }
    poqFactory<NetworkToDomainAccountContentCustomMapper>(qualifier = null, definition = {
        NullCustomAccountContentMapper()
    })
    // AccountContentRepository receives this filter as accountContentFilter.
    poqFactory<AccountContentFilter>(qualifier = null, definition = { AccountContentFilterImpl() })
    poqSingle<AccountContentApi>(qualifier = null, definition = {
        get<Retrofit>(qualifier = null).create(AccountContentApi::class.java)
    })
    // Account content runs through a chain: AccountContentRepository takes this ResultMapper,
    // which wraps the list mapper under networkToDomainAccountContentListMapperName, which wraps
    // the unqualified NetworkToDomainAccountContentMapper.
    poqFactory<ObjectMapper<Result<List<AccountContent>, WishlistError>, Result<NetworkAccountContentWrapper, WishlistError>>>(
        qualifier = named("networkToDomainAccountContentListPoqResultMapperName")
    ) {
        ResultMapper(
            objectMapper = get(qualifier = named("networkToDomainAccountContentListMapperName"))
        )
    }
    // The input is a nullable NetworkAccountContentWrapper and the output a List<AccountContent>.
    poqFactory<ObjectMapper<List<AccountContent>, NetworkAccountContentWrapper?>>(
        qualifier = named("networkToDomainAccountContentListMapperName")
    ) {
        NetworkToDomainAccountContentListMapper(
            get<NetworkToDomainAccountContentMapper>(qualifier = null)
        )
    }

    // The account tab (PoqAccountViewModel): its content from GET account/content, filtered to the
    // user and mapped by type, rebuilt on a login, country or profile change; the links' badge
    // counts.
    poqFactory<NetworkToDomainAccountContentMapper>(qualifier = null, definition = {
        NetworkToDomainAccountContentTypeMapper(
            NullAccountContentMapper(), NullAccountContentMapper(), NullAccountContentMapper(), NullAccountContentMapper(),
            NullAccountContentMapper(), NullAccountContentMapper(), NullAccountContentMapper(),
            get(), get(), get()
        )
    })
    // AccountContentSourceImpl's two arguments are fetched by its constructor's parameter types.
    poqFactory<AccountContentSource>(qualifier = null, definition = { AccountContentSourceImpl(get(), get()) })
    // Binds AddressRepository to AccountContentRepository. Its mapper is the Result chain named
    // above, and its headers factory is the same unqualified AuthenticationHeadersFactory that the
    // other repositories take.
    poqFactory<AddressRepository>(qualifier = null, definition = {
        AccountContentRepository(
            accountContentApiService = get(),
            networkToDomainMapper = get(named("networkToDomainAccountContentListPoqResultMapperName")),
            authenticationHeadersFactory = get(),
            accountContentFilter = get()
        )
    })
    // AccountScreenUseCaseImpl's five arguments are fetched positionally by parameter type, so two
    // parameters of one type resolve to the same definition.
    poqFactory<AccountScreenUseCase>(qualifier = null, definition = { AccountScreenUseCaseImpl(get(), get(), get(), get(), get()) })
    // ItemCountsStore is registered with poqSingle, as ProfileChangesStore is.
    poqSingle<ItemCountsSource>(qualifier = null, definition = { ItemCountsStore() })
}

/**
 * Returns the same module value; from Java the property is moduleValue() and this function is
 * getModule().
 */
fun getModule(): Module = module
