/*
 * Runs the login screens under Robolectric against a local BackendServer and checks the stored
 * session, the activity results and which requests reached the server. The legacy screen is
 * reached from the shell through NavigatorFactoryImpl's goToLoyalty, then the login gate's log-in
 * button. The new login screen is opened by the same navigator call once AppResources reports
 * R.bool.useNewMoreTabAndAccount as true. setUp starts the server and resets the key map; tearDown
 * restores AppResources and stops Koin and the server so each test starts clean.
 */
package app.account

import account.usecases.GetProfileUseCase
import android.app.Activity
import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.application.R
import app.navigation5.NavigatorFactoryImpl
import app.result2.Result
import app.resources2.AppResources
import app.start.Launch.nextScreen
import app.start.Launch.select
import app.start.Launch.texts
import app.start.Launch.waitFor
import app.user.GetUser
import app.user.User
import backend.BackendServer
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity
import com.obvador.app.platform.view.account.login.LoginActivity
import com.obvador.app.client.presentation.logingate.ui.RbLoginGateActivity
import com.obvador.platform.view.account.inputform.ui.PoqInputFormTextInputLayout
import com.obvador.platform.view.checkout.zenvovo.ui.ZenvoVoActivity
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Logging in with email and password: the legacy login screen, opened from the client's login gate
 * that the navigator opens, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private val server = BackendServer(BackendServer.defaultCatalogue())

    @Before
    fun setUp() {
        server.start(BackendServer.DEFAULT_PORT)
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun tearDown() {
        // Undoes the flag override from the new-login test so it cannot reach later tests.
        AppResources.setSharedInstance(AppResources())
        // Koin is stopped so the next test's app start can start it again.
        stopKoin()
        server.stop()
    }

    @Test
    fun theGatesLoginLogsInStoresTheSessionAndTheGateGoesOnToCheckout() {
        val gate = openGate()
        // The gate starts the legacy LoginActivity, which is then built from the intent recorded
        // on the gate's shadow.
        gate.get().requireViewById<Button>(R.id.login_gate_log_in).performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(gate.get()).nextStartedActivity).setup().get()
        submit(login, "jane@example.com", "Secret123")
        waitFor { login.isFinishing }
        // A successful login finishes the screen with RESULT_OK, and GetUser then reports Jane as
        // a logged-in member.
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        val user = GlobalContext.get().get<GetUser>()()
        assertTrue(user is User.LoggedIn.Member && user.username == "jane@example.com")
        // Back on the gate, the logged-in user goes on to checkout and the gate closes.
        gate.pause().resume()
        // The gate's check happens on resume, so pausing and resuming after the login is what
        // makes it start checkout and finish.
        assertTrue(gate.get().isFinishing)
        assertEquals(ZenvoVoActivity::class.java.name, shadowOf(gate.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun withTheNewAccountScreensTheNavigatorOpensTheNewLoginWhichLogsIn() {
        select("GB")
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        // The flag is read when the navigator opens the login.
        AppResources.setSharedInstance(object : AppResources() {
            // This flag is read through R.bool.useNewMoreTabAndAccount here, while the other test
            // classes force FeatureFlags.ACCOUNT_SCREENS.
            override fun getBoolean(context: Context, booleanId: Int): Boolean =
                booleanId == R.bool.useNewMoreTabAndAccount || super.getBoolean(context, booleanId)
        })
        NavigatorFactoryImpl().createNavigator(shell).goToLoyalty(shell)
        val intent = shadowOf(shell).nextStartedActivity
        // This LoginActivity is a different class from the imported legacy one of the same simple
        // name, hence the full name.
        val login = Robolectric.buildActivity(com.obvador.platform.view.account.login.ui.LoginActivity::class.java, intent).setup().get()
        login.requireViewById<PoqInputFormTextInputLayout>(R.id.login_email_layout).editText!!.setText("jane@example.com")
        login.requireViewById<PoqInputFormTextInputLayout>(R.id.login_password_layout).editText!!.setText("Secret123")
        login.requireViewById<Button>(R.id.login_submit).performClick()
        waitFor { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        val user = GlobalContext.get().get<GetUser>()()
        assertTrue(user is User.LoggedIn.Member && user.username == "jane@example.com")
        // Confirms the new screen logged in through the backend's login endpoint, not through some
        // other path.
        assertTrue(server.requests().contains("POST /account/login"))

        // The session outlives its access token: a 401 is answered by a token refresh and a retry.
        server.expireAccessTokens()
        // blockingGet waits on the test thread for the profile call. After a 401 it has to go
        // through a token refresh and a retry to still return Jane.
        val profile = GlobalContext.get().get<GetProfileUseCase>()().blockingGet()
        assertTrue(profile is Result.Success && profile.value.firstName == "Jane")
        assertTrue(server.requests().contains("POST /account/refresh-token"))
    }

    @Test
    fun aWrongPasswordShowsTheBackendsMessage() {
        val login = openLegacyLogin()
        submit(login, "jane@example.com", "wrong")
        // getLatestDialog is null until a dialog has been shown, so the check uses ?. and compares
        // with true.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("The email or password is incorrect."))
        // After a refused password the screen stays open and no logged-in user is stored.
        assertTrue(!login.isFinishing && GlobalContext.get().get<GetUser>()() !is User.LoggedIn)
    }

    @Test
    fun anEmptyOrMalformedEmailIsRefusedBeforeAnyRequest() {
        val login = openLegacyLogin()
        // The same screen is reused for both cases. An empty email expects the required message;
        // an email with no @ expects the invalid message.
        for (email in listOf("", "jane.example.com")) {
            submit(login, email, "Secret123")
            // The expected text is read from the app's string resources, so the check follows
            // whatever those strings say.
            val message = login.getString(if (email.isEmpty()) R.string.validation_email_required else R.string.validation_email_invalid)
            waitFor { login.requireViewById<TextView>(R.id.login_email_error).text.toString() == message }
        }
        // Neither submission may reach the backend; validation alone must stop both.
        assertTrue(server.requests().none { it.startsWith("POST /account/login") })
    }

    /** The client's login gate as the navigator opens it from the home shell (goToLoyalty). */
    private fun openGate(): ActivityController<RbLoginGateActivity> {
        select("GB")
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        NavigatorFactoryImpl().createNavigator(shell).goToLoyalty(shell)
        val intent = shadowOf(shell).nextStartedActivity
        assertEquals(RbLoginGateActivity::class.java.name, intent.component!!.className)
        // The controller is returned, not the activity, so a test can pause and resume the gate
        // later.
        return Robolectric.buildActivity(RbLoginGateActivity::class.java, intent).setup()
    }

    private fun openLegacyLogin(): LoginActivity {
        val gate = openGate().get()
        gate.requireViewById<Button>(R.id.login_gate_log_in).performClick()
        return Robolectric.buildActivity(LoginActivity::class.java, shadowOf(gate).nextStartedActivity).setup().get()
    }

    /**
     * These ids belong to the legacy login layout; the new screen uses its own ids, set directly
     * in its test.
     */
    private fun submit(login: Activity, email: String, password: String) {
        login.requireViewById<EditText>(R.id.login_email).setText(email)
        login.requireViewById<EditText>(R.id.login_password).setText(password)
        login.requireViewById<Button>(R.id.login_button).performClick()
    }
}
