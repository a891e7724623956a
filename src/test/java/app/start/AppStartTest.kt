package app.start

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import api.CountryConfigStore
import application.R
import backend.BackendServer
import com.google.gson.JsonPrimitive
import com.obvador.app.client.presentation.splash.view.RbSplashActivity
import com.obvador.app.platform.presentation.dalveTro.view.DalveTroSelectCountryActivity
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.platform.view.main.forceupdate.ForceUpdateActivity
import com.obvador.app.platform.view.main.onboarding.OnboardingActivity
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's start as the manifest joins it: its Application (RbApplication) and launcher
 * (RbSplashActivity) against the stand-in backend; each test asserts the screen the splash opens.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val server = BackendServer(BackendServer.defaultCatalogue())

    @Before
    fun setUp() {
        server.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun aFreshInstallAsksForTheCountry() {
        assertEquals(DalveTroSelectCountryActivity::class.java.name, nextScreen())
    }

    @Test
    fun aChosenCountryLandsOnTheHomeShell() {
        select("GB")
        assertEquals(BottomNavigationActivity::class.java.name, nextScreen())
    }

    @Test
    fun anOutdatedVersionIsSentToForceUpdate() {
        server.catalogue().getAsJsonObject("apps").getAsJsonObject("1").add("minimumVersion", JsonPrimitive("9.0"))
        select("GB")
        assertEquals(ForceUpdateActivity::class.java.name, nextScreen())
    }

    @Test
    fun theFirstLaunchInACountryWithOnboardingShowsIt() {
        select("US")
        assertEquals(OnboardingActivity::class.java.name, nextScreen())
    }

    @Test
    fun withoutANetworkTheSplashSaysSo() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val splash = Robolectric.buildActivity(RbSplashActivity::class.java).setup().get()
        val message = splash.getString(R.string.no_network_error_message)
        waitFor { texts(splash.window.decorView).contains(message) }
        assertEquals(null, shadowOf(splash).nextStartedActivity)
    }

    private fun select(countryId: String) {
        val store = GlobalContext.get().get<CountryConfigStore>()
        val country = await(store.getCountries()).data.single { it.id == countryId }
        assertTrue(await(store.saveCountry(country)).isSuccessful)
    }

    /** The launcher started as Android starts it; the class name of the activity it opens next. */
    private fun nextScreen(): String {
        val splash: Activity = Robolectric.buildActivity(RbSplashActivity::class.java).setup().get()
        var next = shadowOf(splash).nextStartedActivity
        waitFor { next = next ?: shadowOf(splash).nextStartedActivity; next != null }
        return next!!.component!!.className
    }

    private fun <T : Any> await(observable: Observable<T>): T {
        val observer = observable.test()
        waitFor { observer.valueCount() > 0 || observer.errorCount() > 0 }
        observer.assertNoErrors()
        return observer.values().first()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
