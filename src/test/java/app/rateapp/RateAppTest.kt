/*
 * Checks the home shell's two start-up prompts under Robolectric against a local BackendServer:
 * the in-app review request and the notification permission request. Review requests are observed
 * only through the Play Core library's log lines, which reviewRequests filters out of ShadowLog.
 * The first test opens the shell from the start flow's next screen. It then has the Koin-provided
 * AppNavigator go back home with the rate flag, and builds the activity that this starts. The
 * second test clears the stored prompt-shown setting, opens the shell and answers its permission
 * request. It then opens a second shell to check that the shell does not ask again.
 */
package app.rateapp

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.navigation5.AppNavigator
import app.start.Launch.nextScreen
import app.start.Launch.select
import app.start.Launch.waitFor
import backend.BackendServer
import domain.ConfigRepository
import kotlinx.coroutines.runBlocking
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import prompt.NotificationSheet
import settings.SettingsRepository
import java.time.Duration

/**
 * The home shell's rate-app request (Play in-app review) and notification permission prompt
 * (Android 13+; the tests run SDK 35): the client's shell, which the splash and the navigator open.
 */
@RunWith(RobolectricTestRunner::class)
class RateAppTest {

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
    fun goingBackHomeWithTheRateFlagAsksForAReviewAndTheStartDoesNot() {
        select("GB")
        // The first shell, opened straight from nextScreen(), must not request a review.
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        assertTrue(reviewRequests().isEmpty())
        // The navigator is resolved with the shell as its Koin parameter, and true is the rate
        // flag. The review request is expected only once the activity this starts is built on the
        // next line.
        GlobalContext.get().get<AppNavigator> { parametersOf(shell) }.goBackToHome(shell, true)
        Robolectric.buildActivity(RbBottomNavigationActivity::class.java, shadowOf(shell).nextStartedActivity).setup()
        // The real Play review library asks the Play Store (absent here, so the flow then fails).
        assertEquals(listOf("requestInAppReview (com.obvador.app.client)"), reviewRequests())
    }

    @Test
    fun theShellTheSplashOpensIsTheClientsWhichAsksForTheNotificationPermissionOnce() {
        select("GB")
        // The settings' DataStore outlives a test's app (one per process): no shell has asked yet.
        runBlocking { GlobalContext.get().get<SettingsRepository>().removeSetting(GlobalContext.get().get<ConfigRepository>().promptShownKey) }
        val app = RuntimeEnvironment.getApplication()
        val intent = nextScreen()
        // The start flow's next screen must be the client shell, because the permission prompt
        // under test belongs to it.
        assertEquals(RbBottomNavigationActivity::class.java.name, intent.component!!.className)
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, intent).setup().get()
        // The permission request arrives after setup returns, so the test polls until the shadow
        // has recorded one.
        waitFor { shadowOf(shell).lastRequestedPermission != null }
        val request = shadowOf(shell).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // Before any answer is given, no NotificationSheet is shown and no review has been
        // requested.
        assertNull(shell.supportFragmentManager.findFragmentByTag("NotificationSheet"))
        assertTrue(reviewRequests().isEmpty())

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The grant is applied to the shadowed application first, so any permission check made
        // while the result is handled sees it as granted.
        shell.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        var sheet: NotificationSheet? = null
        // Granting leads to the NotificationSheet. The wait ends only once the sheet's view
        // exists, which means the fragment has been created and attached.
        waitFor { sheet = shell.supportFragmentManager.findFragmentByTag("NotificationSheet") as NotificationSheet?; sheet?.view != null }

        // With the permission denied again, a second shell on the same intent would be free to
        // ask. No request is expected, because one was already made.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val again = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, intent).setup().get()
        // Fifty rounds of advancing the main looper by 20 ms and sleeping 10 ms give the shell
        // 1000 ms of looper time and about 500 ms of real time to make any request before the
        // check.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }
        assertNull(shadowOf(again).lastRequestedPermission)
    }

    /**
     * Keeps only the Play Core log messages that start with requestInAppReview once the
     * "ReviewService : " prefix is cut off. substringAfter leaves a message whole when the prefix
     * is absent. An empty list means no review was asked for.
     */
    private fun reviewRequests() = ShadowLog.getLogsForTag("PlayCore").map { it.msg.substringAfter("ReviewService : ") }.filter { it.startsWith("requestInAppReview") }
}
