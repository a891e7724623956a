package app.account

import android.content.Context
import android.widget.Button
import account.usecases.LoginUseCase
import accountdomain.Credentials
import app.application.FeatureFlags
import app.databinding.AccountDetailsFormBinding
import app.databinding.RbEditProfileViewBinding
import app.login.LoginUseCase as LegacyLoginUseCase
import auth.LoginRequest
import com.obvador.app.platform.view.account.update.EditAccountActivity
import app.navigation5.AppNavigator
import app.resources2.AppResources
import app.result2.Result
import app.start.Launch.await
import app.start.Launch.nextScreen
import app.start.Launch.select
import app.start.Launch.waitFor
import backend.BackendServer
import com.google.gson.JsonObject
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.platform.view.account.editprofile.ui.EditProfileActivity
import com.obvador.platform.view.account.editprofile.ui.PoqEditProfileView
import androidx.databinding.DataBindingUtil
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
import resources.R

/**
 * Edit profile, opened by the navigator's goToHelp for the logged-in Jane: the new screen when
 * useNewMoreTabAndAccount is on, the legacy account form by default.
 */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {

    private val server = BackendServer(BackendServer.defaultCatalogue())

    private val jane: JsonObject
        get() = server.catalogue().getAsJsonArray("accounts").map { it.asJsonObject }
            .single { it["email"].asString == "jane@example.com" }

    @Before
    fun setUp() {
        server.start(BackendServer.DEFAULT_PORT)
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun tearDown() {
        AppResources.setSharedInstance(AppResources())
        stopKoin()
        server.stop()
    }

    @Test
    fun theNewScreenLoadsJanesProfileAndSavesANewFirstName() {
        val form = openNewScreen()
        waitFor { form.emailInput.editText!!.text.toString() == "jane@example.com" }
        assertEquals("Jane", form.firstNameInput.editText!!.text.toString())

        form.firstNameInput.editText!!.setText("Janet")
        form.saveButton.performClick()
        waitFor { jane["firstName"].asString == "Janet" }
        assertEquals("Doe", jane["lastName"].asString)
    }

    @Test
    fun aBadEmailIsRefusedBeforeAnyRequest() {
        val form = openNewScreen()
        waitFor { form.emailInput.editText!!.text.toString() == "jane@example.com" }

        form.firstNameInput.editText!!.setText("Janet")
        form.emailInput.editText!!.setText("not-an-email")
        form.saveButton.performClick()
        waitFor { form.emailInput.error != null }
        assertEquals("Enter a valid email address", form.emailInput.error.toString())
        assertTrue(server.requests().none { it.startsWith("PUT") })
        assertEquals("Jane", jane["firstName"].asString)
    }

    @Test
    fun theLegacyScreenLoadsJanesDetailsAndSavesANewFirstName() {
        val form = openLegacyScreen()
        form.nameInput.firstNameTextInputLayout.editText!!.setText("Janet")
        form.submitButton.performClick()
        waitFor { jane["firstName"].asString == "Janet" }
        assertEquals("07700900123", jane["phone"].asString)
    }

    @Test
    fun theLegacyFormRefusesAnEmptyLastNameBeforeAnyRequest() {
        val form = openLegacyScreen()
        form.nameInput.lastNameTextInputLayout.editText!!.setText("")
        form.submitButton.performClick()
        waitFor { form.nameInput.lastNameTextInputLayout.error != null }
        assertEquals("Enter your last name", form.nameInput.lastNameTextInputLayout.error.toString())
        assertTrue(server.requests().none { it.startsWith("POST /account/update") })
        assertEquals("Doe", jane["lastName"].asString)
    }

    /** Logs Jane in through the legacy login, then opens the form (default config) with the navigator. */
    private fun openLegacyScreen(): AccountDetailsFormBinding {
        val shell = openShell()
        val request = LoginRequest.newBuilder().setEmail("jane@example.com").setPassword("Secret123").build()
        assertTrue(await(GlobalContext.get().get<LegacyLoginUseCase>().login(request)).isSuccess)

        GlobalContext.get().get<AppNavigator> { parametersOf(shell) }.goToHelp()
        val intent = shadowOf(shell).nextStartedActivity
        assertEquals(EditAccountActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(EditAccountActivity::class.java, intent).setup().get()
        val form = DataBindingUtil.getBinding<AccountDetailsFormBinding>(screen.requireViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        waitFor { form.nameInput.firstNameTextInputLayout.editText!!.text.toString() == "Jane" }
        return form
    }

    private fun openShell(): BottomNavigationActivity {
        select("GB")
        return Robolectric.buildActivity(BottomNavigationActivity::class.java, nextScreen()).setup().get()
    }

    /** Logs Jane in, then opens the screen from the home shell with the navigator. */
    private fun openNewScreen(): RbEditProfileViewBinding {
        val shell = openShell()
        AppResources.setSharedInstance(object : AppResources() {
            override fun getBoolean(context: Context, booleanId: Int): Boolean =
                booleanId == FeatureFlags.ACCOUNT_SCREENS || super.getBoolean(context, booleanId)
        })
        val login = GlobalContext.get().get<LoginUseCase>()
        assertTrue(await(login.login(Credentials("jane@example.com", "Secret123")).toObservable()) is Result.Success)

        GlobalContext.get().get<AppNavigator> { parametersOf(shell) }.goToHelp()
        val intent = shadowOf(shell).nextStartedActivity
        assertEquals(EditProfileActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(EditProfileActivity::class.java, intent).setup().get()
        val view = screen.requireViewById<PoqEditProfileView>(R.id.edit_profile_view)
        return DataBindingUtil.getBinding(view.getChildAt(0))!!
    }
}
