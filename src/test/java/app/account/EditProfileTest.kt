package app.account

import android.content.Context
import android.widget.Button
import account.usecases.LoginUseCase
import accountdomain.Credentials
import app.application.FeatureFlags
import app.databinding.RbEditProfileViewBinding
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
 * useNewMoreTabAndAccount is on.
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
        assertEquals("Jane", jane["firstName"].asString)
    }

    /** Logs Jane in, then opens the screen from the home shell with the navigator. */
    private fun openNewScreen(): RbEditProfileViewBinding {
        AppResources.setSharedInstance(object : AppResources() {
            override fun getBoolean(context: Context, booleanId: Int): Boolean =
                booleanId == FeatureFlags.ACCOUNT_SCREENS || super.getBoolean(context, booleanId)
        })
        select("GB")
        val shell = Robolectric.buildActivity(BottomNavigationActivity::class.java, nextScreen()).setup().get()
        val login = GlobalContext.get().get<LoginUseCase>()
        assertTrue(await(login.login(Credentials("jane@example.com", "Secret123")).toObservable()) is Result.Success)

        GlobalContext.get().get<AppNavigator> { parametersOf(shell) }.goToHelp()
        val intent = shadowOf(shell).nextStartedActivity
        assertEquals(EditProfileActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(EditProfileActivity::class.java, intent).setup().get()
        val view = screen.findViewById<PoqEditProfileView>(R.id.edit_profile_view)
        return DataBindingUtil.getBinding(view.getChildAt(0))!!
    }
}
