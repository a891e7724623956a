/*
 * Runs the register screens under Robolectric and checks the accounts they create in a local
 * BackendServer's catalogue. The new screen comes from ActivityNavigator.goToContact with
 * FeatureFlags.ACCOUNT_SCREENS forced on through AppResources. The legacy screen comes from
 * goToRecommendations, started for a result. fillForm finds the form's input views by walking the
 * window's view tree with all and find. snackbarText reads back the backend's refusal the same
 * way.
 */
package app.account

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.EditText
import app.application.FeatureFlags
import app.navigation5.ActivityNavigator
import app.resources2.AppResources
import app.start.Launch.nextScreen
import app.start.Launch.select
import app.start.Launch.texts
import app.start.Launch.waitFor
import app.user.IsUserLoggedIn
import backend.BackendServer
import com.google.android.material.snackbar.Snackbar
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity
import com.obvador.app.client.presentation.account.inputform.RbEmailTextInputLayout
import com.obvador.app.platform.view.account.register.RegisterAccountActivity
import com.obvador.platform.view.account.inputform.name.ui.NameInputFormView
import com.obvador.platform.view.account.inputform.retypepassword.ui.RetypePasswordInputFormView
import com.obvador.platform.view.account.register.ui.R
import com.obvador.platform.view.account.register.ui.RegisterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Register: the new screen (ACCOUNT_SCREENS on) and the legacy one (the default), each opened as
 * the navigator opens it, creating the account on the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    /**
     * Each test instance gets its own server, so accounts created in one test are gone in the
     * next.
     */
    private val server = BackendServer(BackendServer.defaultCatalogue())

    /**
     * Re-read from the server on each access, so polling sees accounts as they are created.
     */
    private val accounts get() = server.catalogue().getAsJsonArray("accounts").map { it.asJsonObject }

    @Before
    fun setUp() {
        // Empties the key map so the session stored during registration uses a key made in this
        // test.
        AndroidKeyStoreStandIn.install()
        server.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun tearDown() {
        // Undoes the ACCOUNT_SCREENS override from openNewRegister so it does not carry into later
        // tests.
        AppResources.setSharedInstance(AppResources())
        stopKoin()
        server.stop()
    }

    @Test
    fun theNewRegisterScreenCreatesTheAccountAndLogsIn() {
        val screen = openNewRegister()
        fillForm(screen, email = "ann@example.com", retyped = "Secret123")
        screen.requireViewById<View>(R.id.buttonSubmit).performClick()

        // Waits for the account to appear, then requires exactly one match, so a duplicate
        // registration would also fail.
        waitFor { accounts.any { it["email"].asString == "ann@example.com" } }
        val account = accounts.single { it["email"].asString == "ann@example.com" }
        assertEquals("Ann", account["firstName"].asString)
        assertEquals("Lee", account["lastName"].asString)
        waitFor { screen.isFinishing }
        assertTrue(GlobalContext.get().get<IsUserLoggedIn>()())
    }

    @Test
    fun theLegacyRegisterScreenCreatesTheAccountAndLogsIn() {
        val shell = openShell()
        ActivityNavigator(shell).goToRecommendations()
        // The legacy screen is started for a result, so its intent is read from the next activity
        // started for result.
        val started = shadowOf(shell).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(RegisterAccountActivity::class.java, started.intent).setup().get()
        fillForm(screen, email = "bob@example.com", retyped = "Secret123")
        screen.requireViewById<View>(R.id.buttonSubmit).performClick()

        waitFor { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("Ann", accounts.single { it["email"].asString == "bob@example.com" }["firstName"].asString)
        // The legacy screen registers through a path under POST /account/register/.
        assertTrue(server.requests().any { it.startsWith("POST /account/register/") })
        assertTrue(GlobalContext.get().get<IsUserLoggedIn>()())
    }

    @Test
    fun anEmailAlreadyRegisteredShowsTheBackendsMessage() {
        val screen = openNewRegister()
        fillForm(screen, email = "jane@example.com", retyped = "Secret123")
        screen.requireViewById<View>(R.id.buttonSubmit).performClick()

        // Jane already exists in the default catalogue, so the backend refuses and its message
        // appears in a snackbar. The screen stays open.
        waitFor { snackbarText(screen) != null }
        assertEquals("An account with this email already exists.", snackbarText(screen))
        assertFalse(screen.isFinishing)
    }

    @Test
    fun anInvalidFieldIsRefusedBeforeAnyRequest() {
        val screen = openNewRegister()
        fillForm(screen, email = "ann@example", retyped = "Secret124")
        screen.requireViewById<View>(R.id.buttonSubmit).performClick()
        waitFor { true }

        // A missing domain part and a mismatched retyped password are both reported on screen at
        // once.
        assertTrue(texts(screen.window.decorView).containsAll(listOf("Enter a valid email address", "The passwords do not match.")))
        assertTrue(server.requests().none { it.contains("account/register") })
        // The catalogue still holds only its starting account; nothing was registered.
        assertEquals(1, accounts.size)
    }

    /** The shell's navigator with ACCOUNT_SCREENS on opens the new register screen. */
    private fun openShell(): RbBottomNavigationActivity {
        select("GB")
        return Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
    }

    /**
     * The flag is forced on after the shell is built and before the navigator call that chooses
     * the screen.
     */
    private fun openNewRegister(): RegisterActivity {
        val shell = openShell()
        AppResources.setSharedInstance(object : AppResources() {
            override fun getBoolean(context: Context, booleanId: Int): Boolean =
                booleanId == FeatureFlags.ACCOUNT_SCREENS || super.getBoolean(context, booleanId)
        })
        ActivityNavigator(shell).goToContact(shell)
        val intent = shadowOf(shell).nextStartedActivity
        return Robolectric.buildActivity(RegisterActivity::class.java, intent).setup().get()
    }

    private fun fillForm(screen: Activity, email: String, retyped: String) {
        // The form may not be laid out yet when the screen is built, so the helper waits for the
        // submit button first.
        waitFor { screen.findViewById<View>(R.id.buttonSubmit) != null }
        val root = screen.window.decorView
        // single fails unless the window holds exactly one such view, so a duplicated form would
        // be caught here.
        val name = find<NameInputFormView>(root).single()
        name.firstNameTextInputLayout.editText!!.setText("Ann")
        name.lastNameTextInputLayout.editText!!.setText("Lee")
        val passwords = find<RetypePasswordInputFormView>(root).single()
        // The first password is always Secret123; only the retyped value varies, so a mismatch is
        // tested by changing retyped.
        passwords.passwordTextInputLayout.editText!!.setText("Secret123")
        passwords.retypePasswordTextInputLayout.editText!!.setText(retyped)
        find<RbEmailTextInputLayout>(root).single().editText!!.setText(email)
    }

    /**
     * Filters the whole tree below view by the reified type, so subclasses of T are included.
     */
    private inline fun <reified T : View> find(view: View): List<T> = all(view).filterIsInstance<T>()

    /**
     * Builds a depth-first list with each view before its children. A view that is not a ViewGroup
     * yields just itself.
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Returns null while no snackbar layout is in the window's tree, which is what the waitFor
     * above polls on; otherwise it returns the snackbar's first text.
     */
    private fun snackbarText(screen: Activity): String? =
        find<Snackbar.SnackbarLayout>(screen.window.decorView).firstOrNull()
            ?.let { texts(it).firstOrNull() }
}
