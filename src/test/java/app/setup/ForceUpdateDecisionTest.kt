/*
 * Drives the setup request through MightyBotService against a local BackendServer, then feeds the
 * successful result to AppCloudConfigProcessor, which writes it into the default shared
 * preferences. FeatureConfigRepositoryImpl reads those same preferences back, and a
 * ReviewsEnabledCheck and a RatingsEnabledCheck are built on it for the tests to assert on. Order
 * matters: any catalogue edit must come before the request, and processing must finish before the
 * checks read.
 */
package app.setup

import android.content.Context
import android.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import app.config.CloudFeatureConfigSource
import app.config.SharedPreferencesCloudConfigStorage
import app.config.processor.AppCloudConfigProcessor
import app.filter.mapping.FeatureConfigStorageMapper
import app.mapper.ConfigItemMapper
import app.network.AndroidClientConfigProvider
import app.repository.FeatureConfigRepositoryImpl
import app.repository.MightyBotService
import backend.BackendServer
import com.google.gson.JsonPrimitive
import com.obvador.app.platform.data.network.api.mightybot.apis.MightyBotApi
import com.obvador.app.platform.model.AppConfig
import feature.flags.RatingsEnabledCheck
import feature.flags.ReviewsEnabledCheck
import network.RefreshNetworkOptionFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The splash's setup step: the app's remote setup comes from the backend, is stored as the cloud
 * config, and the force-update and onboarding checks read it back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ForceUpdateDecisionTest {

    private lateinit var server: BackendServer
    private lateinit var api: MightyBotApi
    private lateinit var context: Context

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // Each test gets a new server built from the default catalogue, so a catalogue edit made
        // by one test does not carry into another.
        server = BackendServer(BackendServer.defaultCatalogue())
        // start returns the port the server bound, and the Retrofit base URL below is built from
        // it, so no fixed port is assumed.
        val port = server.start(0)
        // Gson decodes the bodies, and the RxJava2 adapter lets MightyBotApi calls return Rx
        // streams, which getSetup's blockingFirst later waits on.
        api = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:$port/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(MightyBotApi::class.java)
    }

    @After
    fun tearDown() = server.stop()

    private fun runSetup(appId: Int): Pair<ReviewsEnabledCheck, RatingsEnabledCheck> {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Every CountryConfigStore member except getSelectedCountry goes to NotUsedCountryStore,
        // and most of those throw, so the setup path may only ask for the selected country. For
        // appId 2 it answers a country with id "2" and appId 2.
        val country = object : api.CountryConfigStore by NotUsedCountryStore {
            override fun getSelectedCountry() =
                com.obvador.app.platform.domain.models.CountryConfig(id = "$appId", appId = appId)
        }
        val repository = MightyBotService(
            api, AppConfig(country), ConfigItemMapper(), RefreshNetworkOptionFactory(), AndroidClientConfigProvider(context)
        )
        // blockingFirst waits for the first emission. The assertion passes the result's message,
        // so a failed setup reports why.
        val result = repository.getSetup().blockingFirst()
        assertTrue(result.message, result.isSuccessful)
        // Writes the setup data into the preferences, which the repository below reads back, so
        // this must run first. A second call in the same test writes over the first call's values.
        AppCloudConfigProcessor(preferences).process(result.data)

        val features = FeatureConfigRepositoryImpl(
            CloudFeatureConfigSource(SharedPreferencesCloudConfigStorage(preferences, context.resources), FeatureConfigStorageMapper())
        )
        return ReviewsEnabledCheck(features) to RatingsEnabledCheck(features)
    }

    @Test
    fun anOutdatedClientIsToldToUpdate() {
        // Edits app 1's entry in the server's catalogue in place before any request, so the setup
        // response carries a minimum version of "9.0".
        server.catalogue().getAsJsonObject("apps").getAsJsonObject("1").add("minimumVersion", JsonPrimitive("9.0"))

        val (forceUpdate, _) = runSetup(1)

        assertTrue(forceUpdate.isEnabled())
    }

    @Test
    fun aCurrentClientIsNotToldToUpdateAndGetsItsCountrysOnboardingFlag() {
        val (forceUpdateGb, onboardingGb) = runSetup(1)
        assertFalse(forceUpdateGb.isEnabled())
        assertFalse(onboardingGb.isEnabled())

        // A second setup runs on the same preferences. App 1 had both checks off; for app 2 the
        // second check is expected on.
        val (_, onboardingUs) = runSetup(2)
        assertEquals(true, onboardingUs.isEnabled())
    }

    @Test
    fun anUnknownAppGivesAFailedResultNotAnError() {
        // Selects appId 99, for which the test expects a failed setup.
        val country = object : api.CountryConfigStore by NotUsedCountryStore {
            override fun getSelectedCountry() = com.obvador.app.platform.domain.models.CountryConfig(appId = 99)
        }
        val result = MightyBotService(
            api, AppConfig(country), ConfigItemMapper(), RefreshNetworkOptionFactory(), AndroidClientConfigProvider(context)
        ).getSetup().blockingFirst()

        // Reaching this line means blockingFirst received a value rather than an error, and that
        // value must report failure.
        assertFalse(result.isSuccessful)
    }
}

/**
 * The base for the test stores: getSelectedCountry answers null and every other member throws
 * UnsupportedOperationException, so any unexpected call fails the test loudly.
 */
private object NotUsedCountryStore : api.CountryConfigStore {
    override fun getCountries() = throw UnsupportedOperationException()
    override fun saveCountry(countryConfig: com.obvador.app.platform.domain.models.CountryConfig) = throw UnsupportedOperationException()
    override fun isCountrySelected() = throw UnsupportedOperationException()
    override fun getSelectedCountry(): com.obvador.app.platform.domain.models.CountryConfig? = null
    override fun getCountryList() = throw UnsupportedOperationException()
    override fun observeCountry() = throw UnsupportedOperationException()
}
