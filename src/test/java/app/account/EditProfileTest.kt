/*
 * Drives the edit-profile screens under Robolectric against a local BackendServer whose catalogue
 * holds Jane's account, and checks what each save writes back to that catalogue. Each scenario
 * builds the home shell, logs Jane in through one of two login use cases, and then asks the
 * AppNavigator made for the shell to goToHelp. It starts whichever activity the recorded intent
 * names. The new screen is reached by overriding AppResources so FeatureFlags.ACCOUNT_SCREENS
 * reads true. setUp and tearDown bracket every test so the server, the key map, AppResources and
 * Koin start fresh.
 */
package app.account

import android.content.Context
import android.widget.Button
import account.usecases.LoginUseCase
import accountdomain.Credentials
import app.account.domain.ProfileSaveAction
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
import app.start.Launch.texts
import app.start.Launch.waitFor
import app.user.IsUserLoggedIn
import backend.BackendServer
import com.google.gson.JsonObject
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity
import com.obvador.app.platform.presentation.main.view.PoqBottomNavigationView
import com.obvador.platform.view.account.editprofile.ui.EditProfileActivity
import com.obvador.platform.view.account.editprofile.ui.PoqEditProfileView
import androidx.appcompat.widget.Toolbar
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import resources.R

/**
 * Edit profile, opened by the navigator's goToHelp for the logged-in Jane: the new screen when
 * useNewMoreTabAndAccount is on, the legacy account form by default; then what a first use found:
 * the legacy form's email and session after a save, and the session after a new email.
 */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {

    /**
     * JUnit creates a new test instance per test method, so each test gets its own server built
     * from the default catalogue.
     */
    private val server = BackendServer(BackendServer.defaultCatalogue())

    /**
     * Re-read from the server on every access, so assertions see the latest saved state. single
     * throws unless exactly one account has this email, which is why the new-email test looks
     * accounts up by the new address instead.
     */
    private val jane: JsonObject
        get() = server.catalogue().getAsJsonArray("accounts").map { it.asJsonObject }
            .single { it["email"].asString == "jane@example.com" }

    @Before
    fun setUp() {
        server.start(BackendServer.DEFAULT_PORT)
        // Empties the key map so no key generated in an earlier test is found by this one.
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun tearDown() {
        // Undoes the flag override that openNewScreen installs; otherwise it would stay in the
        // shared instance for later tests.
        AppResources.setSharedInstance(AppResources())
        // Koin refuses to start while a global context is already running, so it is stopped before
        // the next test's app start.
        stopKoin()
        server.stop()
    }

    @Test
    fun theNewScreenLoadsJanesProfileAndSavesANewFirstName() {
        val form = openNewScreen()
        // The profile loads asynchronously; the email appearing in the field is the sign that the
        // form has been filled.
        waitFor { form.emailInput.editText!!.text.toString() == "jane@example.com" }
        assertEquals("Jane", form.firstNameInput.editText!!.text.toString())

        form.firstNameInput.editText!!.setText("Janet")
        form.saveButton.performClick()
        // The save is polled for in the catalogue rather than on screen. The unchanged last name
        // shows the update carried Jane's other fields through.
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
        // Validation happens on the client: the field error appears, no PUT reaches the server,
        // and the stored first name is still Jane.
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
        // The phone number was never edited, so it must survive the legacy save unchanged.
        assertEquals("07700900123", jane["phone"].asString)
    }

    @Test
    fun theLegacyFormRefusesAnEmptyLastNameBeforeAnyRequest() {
        val form = openLegacyScreen()
        form.nameInput.lastNameTextInputLayout.editText!!.setText("")
        form.submitButton.performClick()
        waitFor { form.nameInput.lastNameTextInputLayout.error != null }
        assertEquals("Enter your last name", form.nameInput.lastNameTextInputLayout.error.toString())
        // The legacy form saves with POST /account/update, so that is the request that must be
        // absent.
        assertTrue(server.requests().none { it.startsWith("POST /account/update") })
        assertEquals("Doe", jane["lastName"].asString)
    }

    @Test
    fun theLegacyFormShowsTheEmailAndASaveKeepsJaneLoggedInUnderHerNewName() {
        val form = openLegacyScreen()
        assertEquals("jane@example.com", form.emailInput.editText!!.text.toString())
        form.nameInput.firstNameTextInputLayout.editText!!.setText("Marla")
        form.nameInput.lastNameTextInputLayout.editText!!.setText("Quinn-Ross")
        form.phoneInput.editText!!.setText("07911999000")
        form.submitButton.performClick()
        waitFor { jane["lastName"].asString == "Quinn-Ross" }

        // A second shell is opened straight on its fourth tab. The test waits for a visible
        // fragment that shows the saved full name, proving the profile refreshed while the session
        // stayed valid.
        val intent = BottomNavigationActivity.createIntent(RuntimeEnvironment.getApplication(), PoqBottomNavigationView.fourthItemId, false)
        val tab = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, intent).setup().get().supportFragmentManager
        waitFor { tab.fragments.any { it.isVisible && texts(it.requireView()).contains("Marla Quinn-Ross") } }
        assertTrue(GlobalContext.get().get<IsUserLoggedIn>()())
    }

    @Test
    fun aNewEmailKeepsJaneLoggedIn() {
        val form = openNewScreen()
        waitFor { form.emailInput.editText!!.text.toString() == "jane@example.com" }
        form.emailInput.editText!!.setText("jane.doe@example.com")
        form.saveButton.performClick()
        // The jane getter cannot be used here because it matches on the old email and would throw
        // once the address has changed.
        waitFor { server.catalogue().getAsJsonArray("accounts").any { it.asJsonObject["email"].asString == "jane.doe@example.com" } }

        // The screen opened again loads the profile through the same session.
        val again = newScreen()
        // The field is filled from a new load, so the new email proves the session still works
        // after the change.
        waitFor { again.emailInput.editText!!.text.toString() == "jane.doe@example.com" }
        assertTrue(GlobalContext.get().get<IsUserLoggedIn>()())
    }

    /** Logs Jane in as the legacy login screen does, then opens the form (default config) with the navigator. */
    private fun openLegacyScreen(): AccountDetailsFormBinding {
        val shell = openShell()
        val request = LoginRequest.newBuilder().setEmail("jane@example.com").setPassword("Secret123").build()
        // This uses the older login use case with a LoginRequest; await blocks until its result
        // arrives.
        val login = await(GlobalContext.get().get<LegacyLoginUseCase>().login(request))
        assertTrue(login.isSuccess)
        // The screen (LoginViewModelImpl) saves the profile it gets.
        await(GlobalContext.get().get<ProfileSaveAction>().save(login.data))

        // The shell activity is passed as a Koin parameter so the navigator starts activities from
        // it, and the next line can read the intent off the shell's shadow.
        GlobalContext.get().get<AppNavigator> { parametersOf(shell) }.goToHelp()
        val intent = shadowOf(shell).nextStartedActivity
        assertEquals(EditAccountActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(EditAccountActivity::class.java, intent).setup().get()
        // The form's binding sits on the first child of android.R.id.content. getBinding returns
        // null if that view was not inflated through data binding, which fails the test at the !!.
        val form = DataBindingUtil.getBinding<AccountDetailsFormBinding>(screen.requireViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        // Returning only after the first name shows Jane means each caller starts from a loaded
        // form.
        waitFor { form.nameInput.firstNameTextInputLayout.editText!!.text.toString() == "Jane" }
        return form
    }

    /**
     * Set by openShell and read by newScreen, so newScreen may only run after openShell in the
     * same test.
     */
    private lateinit var shell: RbBottomNavigationActivity

    private fun openShell(): RbBottomNavigationActivity {
        // select and nextScreen come from the Launch helpers; the shell is built from the intent
        // nextScreen returns.
        select("GB")
        shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        return shell
    }

    /** Logs Jane in, then opens the screen from the home shell with the navigator. */
    private fun openNewScreen(): RbEditProfileViewBinding {
        openShell()
        // Only ACCOUNT_SCREENS is forced on; every other flag falls through to the default lookup.
        AppResources.setSharedInstance(object : AppResources() {
            override fun getBoolean(context: Context, booleanId: Int): Boolean =
                booleanId == FeatureFlags.ACCOUNT_SCREENS || super.getBoolean(context, booleanId)
        })
        val login = GlobalContext.get().get<LoginUseCase>()
        // The login use case's result is turned into an observable and awaited; anything but
        // Result.Success fails here, before any screen opens.
        assertTrue(await(login.login(Credentials("jane@example.com", "Secret123")).toObservable()) is Result.Success)
        return newScreen()
    }

    /** Opens the new screen from the home shell with the navigator. */
    private fun newScreen(): RbEditProfileViewBinding {
        // Reuses the shell from openShell, so reopening in the same test goes through the same
        // navigator setup and session.
        GlobalContext.get().get<AppNavigator> { parametersOf(shell) }.goToHelp()
        val intent = shadowOf(shell).nextStartedActivity
        assertEquals(EditProfileActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(EditProfileActivity::class.java, intent).setup().get()
        val view = screen.requireViewById<PoqEditProfileView>(R.id.edit_profile_view)
        // The profile form's binding is the first child of the PoqEditProfileView.
        return DataBindingUtil.getBinding(view.getChildAt(0))!!
    }

    @Test
    fun theNewScreensUpButtonIsTheBackArrow() {
        val form = openNewScreen()
        // The toolbar lives in the activity's window rather than in the form, so it is found from
        // the form's root view.
        val toolbar = form.root.rootView.requireViewById<Toolbar>(R.id.toolbar)
        assertEquals("Navigate back", toolbar.navigationContentDescription.toString())
    }
}
