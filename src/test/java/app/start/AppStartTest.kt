/*
 * Each test boots the app under Robolectric against a BackendServer on its default port, may save
 * a country through Launch.select, and checks which activity the splash starts. Launch's helpers
 * run the main looper until the splash's start or the expected text appears. The catalogue, the
 * connectivity shadows and Material's snackbar singleton are adjusted before the splash is built,
 * because the splash reads them as it starts.
 */
package app.start

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.net.ConnectivityManager
import app.start.Launch.nextScreen
import app.start.Launch.select
import app.start.Launch.texts
import app.start.Launch.waitFor
import application.R
import backend.BackendServer
import com.google.gson.JsonPrimitive
import com.obvador.app.client.presentation.splash.view.RbSplashActivity
import com.obvador.app.platform.presentation.dalveTro.view.DalveTroSelectCountryActivity
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity
import com.obvador.app.platform.view.main.forceupdate.ForceUpdateActivity
import com.obvador.app.platform.view.main.onboarding.OnboardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/**
 * The app's start as the manifest joins it: its Application (RbApplication) and launcher
 * (RbSplashActivity) against the stand-in backend; each test asserts the screen the splash opens.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * JUnit creates a new test instance for each test, so each test gets a new server with an
     * unedited default catalogue.
     */
    private val server = BackendServer(BackendServer.defaultCatalogue())

    @Before
    fun setUp() {
        // The test gives the app no URL, so the server listens on BackendServer.DEFAULT_PORT.
        server.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun tearDown() {
        // Each test's application starts Koin again. Stopping it here keeps the next start from
        // finding a Koin already running.
        stopKoin()
        server.stop()
    }

    @Test
    fun aFreshInstallAsksForTheCountry() {
        // No country has been saved, so the splash opens the country selection.
        assertEquals(DalveTroSelectCountryActivity::class.java.name, nextScreen().component!!.className)
    }

    @Test
    fun aChosenCountryLandsOnTheHomeShell() {
        select("GB")
        assertEquals(RbBottomNavigationActivity::class.java.name, nextScreen().component!!.className)
    }

    @Test
    fun theStartPublishesTheAppShortcutsWhichOpenThroughTheSplash() {
        select("GB")
        nextScreen()
        val app = RuntimeEnvironment.getApplication()
        // This is read after nextScreen, so the start has finished publishing the shortcuts.
        val shortcuts = app.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts
        // Both the order and the labels count: wishlist first, then the product search.
        assertEquals(listOf("wishlist" to "Wishlist", "products/search" to "Search"), shortcuts.map { it.id to it.shortLabel.toString() })
        // The client's splash, the launcher, which applies the chosen country's locale.
        assertEquals(RbSplashActivity::class.java.name, shortcuts[0].intent!!.component!!.className)
        val splash = Robolectric.buildActivity(RbSplashActivity::class.java, shortcuts[0].intent).setup().get()
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns. The ?: keeps the first non-null
        // intent so the next poll does not lose it.
        waitFor { next = next ?: shadowOf(splash).nextStartedActivity; next != null }
        assertEquals(RbBottomNavigationActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun anOutdatedVersionIsSentToForceUpdate() {
        // Set before the splash runs, so the splash's setup request sees the raised minimum
        // version.
        server.catalogue().getAsJsonObject("apps").getAsJsonObject("1").add("minimumVersion", JsonPrimitive("9.0"))
        select("GB")
        assertEquals(ForceUpdateActivity::class.java.name, nextScreen().component!!.className)
    }

    @Test
    fun theFirstLaunchInACountryWithOnboardingShowsIt() {
        select("US")
        assertEquals(OnboardingActivity::class.java.name, nextScreen().component!!.className)
    }

    @Test
    fun withoutANetworkTheSplashSaysSo() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // A snackbar left current by an earlier test in this JVM would queue this one behind it.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
        val splash = Robolectric.buildActivity(RbSplashActivity::class.java).setup().get()
        val message = splash.getString(R.string.no_network_error_message)
        // Polls until some TextView in the window's view tree shows the no-network message.
        waitFor { texts(splash.window.decorView).contains(message) }
        // With no network, the splash starts no screen.
        assertEquals(null, shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun aRepeatedConnectedValueDoesNotRunTheSplashAgainButAReconnectDoes() {
        select("GB")
        val splash = Robolectric.buildActivity(RbSplashActivity::class.java).setup().get()
        var next: Intent? = null
        waitFor { next = next ?: shadowOf(splash).nextStartedActivity; next != null }
        // The network callback says "connected" again, as a device's does once it is registered.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The same network object is used for onAvailable and onLost, so the callbacks see one
        // network lost and then regained.
        val network = ShadowNetwork.newInstance(1)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        var ticks = 0
        // waitFor idles 20 ms after each failed check, so 100 failed checks let the looper run for
        // that long before the assertions.
        waitFor { ++ticks > 100 } // 2 s of the main looper
        assertEquals(null, shadowOf(splash).nextStartedActivity)
        // There is exactly one setup request for app 1, so the repeated onAvailable did not
        // trigger another.
        assertEquals(1, server.requests().count { it == "GET /setup/1" })

        // Lost and back: the start-up runs again (the splash's retry).
        val info = connectivity.activeNetworkInfo
        // The active info is cleared before onLost and restored before onAvailable, so what the
        // manager reports matches each callback as it arrives.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        shadowOf(connectivity).setActiveNetworkInfo(info)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        // Cleared so that the wait below looks for the intent of the rerun, not the first one.
        next = null
        waitFor { next = next ?: shadowOf(splash).nextStartedActivity; next != null }
        // GB is still saved, so the rerun lands on the home shell again.
        assertEquals(RbBottomNavigationActivity::class.java.name, next!!.component!!.className)
    }
}
