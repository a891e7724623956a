package app.di7

import api.AnalyticsApi
import api.AuthApi
import api.BannerApi2
import api.BrandApi
import api.SessionApi
import api.StoreApi2
import app.account.domain.AccountLogout
import app.account.domain.LogoutAction
import app.bag.repository.ProfileRepository
import app.repository.ProfileRepository as AppProfileRepository
import app.routing.DefaultPageRouter
import app.routing.PageRouter
import app.onboarding.OnboardingInteractor
import app.store2.StoreByIdUseCase
import app.store2.StoreByPostalCodeUseCase
import app.store2.StoreListUseCase
import domain.GetStoriesUseCase
import domain.GetStoriesUseCaseImpl
import domain.ProfileUseCase
import domain.ProfileUseCaseImpl
import events.TrackEventUseCase
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import page.sources.FirstPageListProvider
import page.sources.FirstPageListSource
import page.sources.FirstPageProvider
import page.sources.PageListSource
import page.sources.PageListSourceImpl
import page.sources.PageProvider
import screens.TrackScreenUseCase
import analytics.tracking.AnalyticsTracker
import analytics.tracking.AnalyticsTrackerImpl

// Every type is registered twice as a factory: unqualified and under a
// "Platform"-prefixed name qualifier, both sharing the same definition.
val appModule: Module = module {
    // The lambda ignores its ParametersHolder, so arguments passed to get() never reach
    // AnalyticsTrackerImpl. AnalyticsApi is looked up in the requesting scope on every call, and
    // resolution fails if no loaded module defines it.
    val trackerDefinition: (Scope, ParametersHolder) -> AnalyticsTracker = { scope, _ ->
        AnalyticsTrackerImpl(scope.get<AnalyticsApi>())
    }

    // Create tracker definitions
    listOf(
        factory<AnalyticsTracker>(definition = trackerDefinition),
        factory<AnalyticsTracker>(named("Platform" + AnalyticsTracker::class.java.name), trackerDefinition)
    )


    // The qualifier is built from Class.getName, so a nested type gives "Outer$Inner". Lookups
    // must build the key the same way, not from the simple name.
    val onboardingDefinition: (Scope, ParametersHolder) -> OnboardingInteractor = { scope, _ ->
        OnboardingInteractor(scope.get<BrandApi>())
    }

    // Create onboarding definitions
    listOf(
        factory<OnboardingInteractor>(definition = onboardingDefinition),
        factory<OnboardingInteractor>(named("Platform" + OnboardingInteractor::class.java.name), onboardingDefinition)
    )


    // FirstPageListSource, PageListSource and PageProvider all depend on BannerApi2. Whether they
    // share one BannerApi2 instance depends on how that type is defined, not on these factories.
    val firstPageListDefinition: (Scope, ParametersHolder) -> FirstPageListSource = { scope, _ ->
        FirstPageListProvider(scope.get<BannerApi2>())
    }

    // Create firstPageList definitions
    listOf(
        factory<FirstPageListSource>(definition = firstPageListDefinition),
        factory<FirstPageListSource>(named("Platform" + FirstPageListSource::class.java.name), firstPageListDefinition)
    )


    val pageListDefinition: (Scope, ParametersHolder) -> PageListSource = { scope, _ ->
        PageListSourceImpl(scope.get<BannerApi2>())
    }

    // Create pageList definitions
    listOf(
        factory<PageListSource>(definition = pageListDefinition),
        factory<PageListSource>(named("Platform" + PageListSource::class.java.name), pageListDefinition)
    )


    val pageProviderDefinition: (Scope, ParametersHolder) -> PageProvider = { scope, _ ->
        FirstPageProvider(scope.get<BannerApi2>())
    }

    // Create PageProvider definitions
    listOf(
        factory<PageProvider>(definition = pageProviderDefinition),
        factory<PageProvider>(named("Platform" + PageProvider::class.java.name), pageProviderDefinition)
    )


    // The three store use cases all take StoreApi2, which is resolved anew for each instance.
    val storeByIdDefinition: (Scope, ParametersHolder) -> StoreByIdUseCase = { scope, _ ->
        StoreByIdUseCase(scope.get<StoreApi2>())
    }

    // A Koin factory builds a new instance on every get(). The unqualified binding and the
    // "Platform" binding therefore never share an instance, even though they run the same lambda.
    listOf(
        factory<StoreByIdUseCase>(definition = storeByIdDefinition),
        factory<StoreByIdUseCase>(named("Platform" + StoreByIdUseCase::class.java.name), storeByIdDefinition)
    )


    val storeListDefinition: (Scope, ParametersHolder) -> StoreListUseCase = { scope, _ ->
        StoreListUseCase(scope.get<StoreApi2>())
    }

    listOf(
        factory<StoreListUseCase>(definition = storeListDefinition),
        factory<StoreListUseCase>(named("Platform" + StoreListUseCase::class.java.name), storeListDefinition)
    )


    val storeByPostalDefinition: (Scope, ParametersHolder) -> StoreByPostalCodeUseCase = { scope, _ ->
        StoreByPostalCodeUseCase(scope.get<StoreApi2>())
    }

    listOf(
        factory<StoreByPostalCodeUseCase>(definition = storeByPostalDefinition),
        factory<StoreByPostalCodeUseCase>(named("Platform" + StoreByPostalCodeUseCase::class.java.name), storeByPostalDefinition)
    )


    val getStoriesDefinition: (Scope, ParametersHolder) -> GetStoriesUseCase = { scope, _ ->
        GetStoriesUseCaseImpl(scope.get<SessionApi>())
    }

    listOf(
        factory<GetStoriesUseCase>(definition = getStoriesDefinition),
        factory<GetStoriesUseCase>(named("Platform" + GetStoriesUseCase::class.java.name), getStoriesDefinition)
    )


    // The tracker, event tracking and screen tracking all resolve AnalyticsApi from the scope that
    // requests them.
    val trackEventDefinition: (Scope, ParametersHolder) -> TrackEventUseCase = { scope, _ ->
        TrackEventUseCase(scope.get<AnalyticsApi>())
    }

    listOf(
        factory<TrackEventUseCase>(definition = trackEventDefinition),
        factory<TrackEventUseCase>(named("Platform" + TrackEventUseCase::class.java.name), trackEventDefinition)
    )


    val trackScreenDefinition: (Scope, ParametersHolder) -> TrackScreenUseCase = { scope, _ ->
        TrackScreenUseCase(scope.get<AnalyticsApi>())
    }

    listOf(
        factory<TrackScreenUseCase>(definition = trackScreenDefinition),
        factory<TrackScreenUseCase>(named("Platform" + TrackScreenUseCase::class.java.name), trackScreenDefinition)
    )


    // Callers depend on the ProfileUseCase interface, and this definition binds it to
    // ProfileUseCaseImpl.
    val profileDefinition: (Scope, ParametersHolder) -> ProfileUseCase = { scope, _ ->
        ProfileUseCaseImpl(scope.get<ProfileRepository>())
    }

    listOf(
        factory<ProfileUseCase>(definition = profileDefinition),
        factory<ProfileUseCase>(named("Platform" + ProfileUseCase::class.java.name), profileDefinition)
    )

    // Where a modular page's row leads: the page's deep link.
    val pageRouterDefinition: (Scope, ParametersHolder) -> PageRouter = { _, _ ->
        DefaultPageRouter()
    }

    listOf(
        factory<PageRouter>(definition = pageRouterDefinition),
        factory<PageRouter>(named("Platform" + PageRouter::class.java.name), pageRouterDefinition)
    )

    // The legacy account/profile calls (login, details, register, update, logout) go through
    // ProfileRepository.
    val authApiDefinition: (Scope, ParametersHolder) -> AuthApi = { scope, _ ->
        AppProfileRepository(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }

    listOf(
        factory<AuthApi>(definition = authApiDefinition),
        factory<AuthApi>(named("Platform" + AuthApi::class.java.name), authApiDefinition)
    )

    // Signing out (e.g. before the country changes) is the legacy profile repository's logout.
    val logoutDefinition: (Scope, ParametersHolder) -> LogoutAction = { scope, _ ->
        AccountLogout(scope.get<AuthApi>())
    }

    listOf(
        factory<LogoutAction>(definition = logoutDefinition),
        factory<LogoutAction>(named("Platform" + LogoutAction::class.java.name), logoutDefinition)
    )

    // The legacy login (from AppModule.kt): the login use case over AuthApi, the profile saver,
    // the user id it reports and the my-account tracker.
    val profileSaverDefinition: (Scope, ParametersHolder) -> app.account.domain.ProfileSaveAction = { scope, _ ->
        app.account.domain.ProfileSaver(scope.get(), scope.get(), scope.get(), mapper.ProfileToUserMapper())
    }
    listOf(
        single<app.account.domain.ProfileSaveAction>(definition = profileSaverDefinition),
        factory<app.account.domain.ProfileSaveAction>(named("Platform" + app.account.domain.ProfileSaveAction::class.java.name), profileSaverDefinition)
    )

    val loginUseCaseDefinition: (Scope, ParametersHolder) -> app.login.LoginUseCase = { scope, _ ->
        app.login.AccountLoginUseCase(scope.get())
    }
    listOf(
        factory<app.login.LoginUseCase>(definition = loginUseCaseDefinition),
        factory<app.login.LoginUseCase>(named("Platform" + app.login.LoginUseCase::class.java.name), loginUseCaseDefinition)
    )

    val retrieveUserIdDefinition: (Scope, ParametersHolder) -> app.login.RetrieveUserIdUseCase = { scope, _ ->
        app.login.CurrentUserNameProvider(scope.get())
    }
    listOf(
        factory<app.login.RetrieveUserIdUseCase>(definition = retrieveUserIdDefinition),
        factory<app.login.RetrieveUserIdUseCase>(named("Platform" + app.login.RetrieveUserIdUseCase::class.java.name), retrieveUserIdDefinition)
    )

    val myAccountTrackerDefinition: (Scope, ParametersHolder) -> account.tracking.MyAccountTracker = { scope, _ ->
        account.tracking.MyAccountTracker(scope.get())
    }
    listOf(
        factory<account.tracking.MyAccountTracker>(definition = myAccountTrackerDefinition),
        factory<account.tracking.MyAccountTracker>(named("Platform" + account.tracking.MyAccountTracker::class.java.name), myAccountTrackerDefinition)
    )

    // The login gate (LoginGateActivity): its account entry actions for the activity, over the
    // account configuration (the account's name from the cloud settings).
    factory<account.login.AccountEntryActions> { (activity: android.app.Activity) ->
        account.login.AccountEntryPresenter(get(), get<app.navigation5.AppNavigator> { org.koin.core.parameter.parametersOf(activity) })
    }
    factory<api.ContentSource> { app.repository.AccountConfigProvider(get()) }
    factory<app.contract.RouteProvider> { app.contract.CloudSettingsRouteProvider() }

    // The login's wishlist sync (ObserveWishlistIds, over app.billing.BillingApi, which nothing
    // implements in this build) refreshes the wishlist item ids this build serves instead.
    factory<app.wishlist.domain.ObserveWishlistIds> {
        val refreshWishlistItemIds = get<app.wishlist5.RefreshWishlistItemIds>()
        object : app.wishlist.domain.ObserveWishlistIds {
            override fun invoke() = refreshWishlistItemIds()
        }
    }

    // Account analytics (login, sign-up, profile changes).
    factory<account.tracking.AccountTracker> { account.tracking.AccountTrackerImpl(get(), get()) }
}
