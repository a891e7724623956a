/*
 * Drives the country screens under Robolectric against a local backend that each test starts on a
 * fixed port and stops after Koin is shut down. Tests build a screen, click a row or a dialog
 * button, then read through the activity's shadow the intents it asked to start. waitForNext and
 * nextFrom follow a restart through the splash to the screen the splash picks. Saved state is read
 * from the Koin graph the app builds, so every lookup goes through GlobalContext at the moment it
 * is made.
 */
package app.country

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import api.CountryConfigStore
import account.usecases.LoginUseCase
import app.account.AndroidKeyStoreStandIn
import accountdomain.Credentials
import app.navigation5.AppNavigator
import app.result2.Result
import app.start.Launch.await
import app.user.IsUserLoggedIn
import app.start.Launch.nextScreen
import app.start.Launch.select
import app.start.Launch.texts
import app.start.Launch.waitFor
import backend.BackendServer
import com.obvador.app.client.presentation.splash.view.RbSplashActivity
import com.obvador.app.platform.presentation.dalveTro.view.DalveTroChangeCountryActivity
import com.obvador.app.platform.presentation.dalveTro.view.DalveTroSelectCountryActivity
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity
import com.obvador.app.platform.view.main.onboarding.OnboardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

/**
 * Choosing the country: on a fresh install (the select-country screen the splash opens) and later
 * (the change-country screen the navigator's goToOrders opens).
 */
@RunWith(RobolectricTestRunner::class)
class CountryTest {

    /**
     * JUnit makes a new instance per test, so every test gets its own server on the default
     * catalogue; setUp starts it and tearDown stops it.
     */
    private val server = BackendServer(BackendServer.defaultCatalogue())

    /**
     * A getter, not a stored value: it resolves CountryConfigStore from whichever Koin context is
     * current, because tearDown stops Koin after every test.
     */
    private val store get() = GlobalContext.get().get<CountryConfigStore>()

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        server.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun tearDown() {
        // Stopping Koin clears the global graph, so the next test's app starts a fresh one.
        stopKoin()
        server.stop()
    }

    @Test
    fun aFreshInstallListsTheCountriesAndTheChosenOneGoesOnAsTheStartDoes() {
        val screen = Robolectric.buildActivity(DalveTroSelectCountryActivity::class.java, nextScreen()).setup().get()
        val list = screen.requireViewById<RecyclerView>(app.application.R.id.select_country_recycler_view)
        // The list must hold exactly these two rows with the UK first, so child 1 below is the US
        // row.
        waitFor { rows(list) == listOf("United Kingdom (£ GBP)", "United States ($ USD)") }

        list.getChildAt(1).performClick()
        // waitForNext also fails the test unless the restart targets the splash.
        val restart = waitForNext(screen)
        assertEquals("US", store.getSelectedCountry()!!.id)
        // The US has onboarding on and it wasn't seen: the start goes there.
        assertEquals(OnboardingActivity::class.java.name, nextFrom(restart).component!!.className)
    }

    @Test
    fun changingCountryLogsOutSavesItAndRestartsIntoItsHome() {
        // The US must be current so the change screen's list holds only the UK.
        select("US")
        val change = openChangeCountry()
        // Logs in after the screen opens, so the later logout request and logged-out check come
        // from the country change; the login must yield Result.Success.
        val login = GlobalContext.get().get<LoginUseCase>().login(Credentials("jane@example.com", "Secret123"))
        assertTrue(await(login.toObservable()) is Result.Success)
        // The current country leads the screen; the list holds the others.
        assertEquals("United States ($ USD)", texts(change.window.decorView).first())
        // A different list id from the select screen; here the current country sits outside the
        // list.
        val list = change.requireViewById<RecyclerView>(app.application.R.id.activity_country_switcher_change_country_recycler_view)
        waitFor { rows(list) == listOf("United Kingdom (£ GBP)") }

        // Child 0 is the only row, the UK; unlike the fresh install, a confirmation dialog must be
        // accepted first.
        list.getChildAt(0).performClick()
        confirm()
        val restart = waitForNext(change)
        // Exactly these two flags, so the restart starts a new task and clears the old back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
        assertEquals("GB", store.getSelectedCountry()!!.id)
        // The logout call is polled for, not checked once, since it reaches the server after the
        // restart is requested.
        waitFor { "POST /account/logout" in server.requests() }
        // IsUserLoggedIn is invoked as a function; the wait ends once it returns false.
        waitFor { !GlobalContext.get().get<IsUserLoggedIn>()() }
        assertEquals(RbBottomNavigationActivity::class.java.name, nextFrom(restart).component!!.className)
        // The client's splash applied the chosen country's locale.
        assertEquals(Locale.UK, Locale.getDefault())
    }

    @Test
    fun choosingTheCurrentCountrySaysItSignsOutAndRestartsAndDoes() {
        select("US")
        val change = openChangeCountry()
        // findViewWithText throws if no TextView shows this text; the clickable row is taken as
        // the view two parents above it.
        val current = change.window.decorView.findViewWithText("United States ($ USD)")
        (current.parent.parent as View).performClick()
        // Choosing the current country still asks for confirmation before anything happens.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView)
            .contains("This is already your country. Start again in it? You will be signed out and the app will restart."))
        confirm()
        waitForNext(change)
        // The saved country stays US, yet the logout below is still sent.
        assertEquals("US", store.getSelectedCountry()!!.id)
        waitFor { "POST /account/logout" in server.requests() }
    }

    @Test
    fun theChangeCountryLinkOpensChangeCountry() {
        select("GB")
        // The splash parses the link (changecountry -> DeepLink.Search -> goToOrders).
        val link = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("rb://changecountry"))
        val splash = Robolectric.buildActivity(RbSplashActivity::class.java, link).setup().get()
        // Reading nextStartedActivity consumes the intent, so every one seen is kept across rounds
        // of the wait; the change screen may come after other screens.
        val started = mutableListOf<String>()
        waitFor {
            // generateSequence stops at the first null, so each round drains all intents queued so
            // far.
            generateSequence { shadowOf(splash).nextStartedActivity }.forEach { started += it.component!!.className }
            DalveTroChangeCountryActivity::class.java.name in started
        }
    }

    /** The rows' texts, once the list has laid out the adapter's rows. */
    private fun rows(list: RecyclerView): List<String> {
        // Forces a layout pass only when fewer rows exist than the adapter holds; with 2 items and
        // 0 children it lays out, and a missing adapter counts as 0 items and never does. The
        // EXACTLY specs reuse the list's current width and height, so its bounds don't change.
        if (list.childCount < (list.adapter?.itemCount ?: 0)) {
            list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
            list.layout(list.left, list.top, list.right, list.bottom)
        }
        // A row may hold several texts; they are flattened in row order.
        return (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
    }

    /**
     * Depth-first search: a TextView with the exact text is returned; any other view is cast to
     * ViewGroup, and a leaf that isn't one throws ClassCastException, which runCatching turns into
     * null for its parent. When no child matches, firstNotNullOf throws, and at the top level that
     * reaches the caller.
     */
    private fun View.findViewWithText(text: String): View =
        if (this is android.widget.TextView && this.text.toString() == text) this
        else (this as android.view.ViewGroup).let { group -> (0 until group.childCount).firstNotNullOf { runCatching { group.getChildAt(it).findViewWithText(text) }.getOrNull() } }

    /** The change-country screen as the navigator opens it from the home shell. */
    private fun openChangeCountry(): DalveTroChangeCountryActivity {
        // The shell only hosts the navigator; parametersOf(shell) ties the resolved AppNavigator
        // to it, so goToOrders starts its intent from the shell.
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java).setup().get()
        GlobalContext.get().get<AppNavigator> { parametersOf(shell) }.goToOrders()
        val intent = shadowOf(shell).nextStartedActivity
        // Checks that goToOrders leads to the change-country screen before building that screen
        // from the same intent.
        assertEquals(DalveTroChangeCountryActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(DalveTroChangeCountryActivity::class.java, intent).setup().get()
    }

    private fun confirm() {
        // The latest dialog is cast to the platform AlertDialog to reach its positive button;
        // another dialog type fails the cast.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The splash restart the screen asks for (the navigator's goToSupport): the client's, the launcher. */
    private fun waitForNext(activity: android.app.Activity): Intent {
        var next: Intent? = null
        // The elvis keeps the first intent found, so later rounds don't consume another one; the
        // assert below then requires it to be the splash.
        waitFor { next = next ?: shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(RbSplashActivity::class.java.name, next!!.component!!.className)
        return next!!
    }

    /** Runs the restarted splash; the screen it opens. */
    private fun nextFrom(restart: Intent): Intent {
        // A new splash is built from the restart intent, so the flags and extras the screen set
        // reach it.
        val splash = Robolectric.buildActivity(RbSplashActivity::class.java, restart).setup().get()
        var next: Intent? = null
        // Same pattern as waitForNext: the first intent the restarted splash starts is kept and
        // returned.
        waitFor { next = next ?: shadowOf(splash).nextStartedActivity; next != null }
        return next!!
    }
}
