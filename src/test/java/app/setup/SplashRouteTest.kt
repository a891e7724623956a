package app.setup

import android.app.Application
import android.os.Looper
import api.CountryConfigStore
import app.config.processor.AppCloudConfigProcessor
import app.models.RepositoryResult
import app.presentation.modules.RbSplashModule
import app.result.Outcome
import backend.BackendServer
import com.google.gson.JsonPrimitive
import feature.flags.RatingsEnabledCheck
import feature.flags.ReviewsEnabledCheck
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The splash's route decision, wired from the app's own Koin modules the way InjectionHelper
 * builds it, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashRouteTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer(BackendServer.defaultCatalogue())
        server.start(BackendServer.DEFAULT_PORT)
        val application: Application = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(application)
            modules(
                listOf(
                    app.di18.coreModule,
                    app.di18.networkModule,
                    // After networkModule, so its Authenticator (TokenRefreshAuthenticator) replaces
                    // the network module's null one.
                    account.di.module,
                    app.di18.dataModule,
                    app.di18.module,
                    app.di28.settingsModule,
                    app.splash.di.splashModule,
                    app.user.di.userModule,
                    app.auth.di.authModule,
                    app.di.platformModule,
                    app.country.di.countryModule,
                    onboarding.Module,
                )
            )
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /** InjectionHelper.startupContract's route use case, with the boolean resources' values (false). */
    private fun routeUseCase(): OnboardingRouteUseCase {
        val koin = GlobalContext.get()
        val module = RbSplashModule()
        val appStart = AppStartUseCase(
            module.splashRepository,
            koin.get<AppCloudConfigProcessor>(),
            module.navigationRouter,
            module.linksRepository,
            false
        )
        val countrySelection = module.createCountrySelectionUseCase(
            appStart,
            module.createConfigureCountryUseCase(module.createInitialSetUpWithNewCountryUseCase(appStart))
        )
        return module.createSplashUseCase(
            countrySelection,
            ReviewsEnabledCheck(module.countryRepository),
            module.firstTimeLaunchUseCase,
            RatingsEnabledCheck(module.countryRepository),
            module.onboardingRepository,
            false
        )
    }

    /** Results are observed on the main thread, so the main looper is idled until one arrives. */
    private fun <T : Any> await(single: Single<T>): T = await(single.toObservable())

    private fun <T : Any> await(observable: Observable<T>): T {
        val observer = observable.test()
        val deadline = System.currentTimeMillis() + 10_000
        while (observer.valueCount() == 0 && observer.errorCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        observer.assertNoErrors()
        return observer.values().first()
    }

    private fun route(): Outcome {
        val result: RepositoryResult<Outcome> = await(routeUseCase().execute())
        assertTrue(result.message, result.isSuccessful)
        return result.data
    }

    private fun select(countryId: String) {
        val store = GlobalContext.get().get<CountryConfigStore>()
        val country = await(store.getCountries()).data.single { it.id == countryId }
        assertTrue(await(store.saveCountry(country)).isSuccessful)
    }

    @Test
    fun aFreshInstallWithTwoCountriesAsksForTheCountry() {
        assertEquals(Outcome.Failure, route())
    }

    @Test
    fun aSelectedCountryGoesHomeOrToForceUpdate() {
        select("GB")
        assertEquals(Outcome.Idle, route())

        server.catalogue().getAsJsonObject("apps").getAsJsonObject("1").add("minimumVersion", JsonPrimitive("9.0"))
        assertEquals(Outcome.Loading, route())
    }

    @Test
    fun aFirstLaunchInACountryWithOnboardingShowsTheOnboarding() {
        select("US")
        assertEquals(Outcome.Empty, route())
    }
}
