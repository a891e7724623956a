/*
 * Runs the address book screens under Robolectric for a logged-in Jane, against a local
 * BackendServer whose catalogue holds her one stored address. openAddressBook logs her in, asks
 * the shell's AppNavigator to goToWelcome and waits for the list rows to load. From the book, the
 * add button opens AddAddressActivity, and a US address row opens USEditAddressActivity. The form
 * binding's inputs are filled by position, and saves are checked in the catalogue and in the
 * recorded requests.
 */
package app.address

import account.usecases.LoginUseCase
import accountdomain.Credentials
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.account.AndroidKeyStoreStandIn
import app.application.R
import app.databinding.ActivityAddressFormBinding
import app.navigation5.AppNavigator
import app.result2.Result
import app.start.Launch.await
import app.start.Launch.nextScreen
import app.start.Launch.select
import app.start.Launch.texts
import app.start.Launch.waitFor
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obvador.app.platform.presentation.addressBook.view.AddAddressActivity
import com.obvador.app.platform.presentation.addressBook.view.PoqAddressBookActivity
import com.obvador.app.platform.presentation.addressBook.view.USEditAddressActivity
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity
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
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The address book, opened by the navigator's goToWelcome for the logged-in Jane: her stored
 * address is listed, and the add button's form saves a new one; a US address opens the US form.
 */
@RunWith(RobolectricTestRunner::class)
class AddressBookTest {

    private val server = BackendServer(BackendServer.defaultCatalogue())

    /**
     * Re-read from the server on each access, so waiting on her addresses sees each save as it
     * lands.
     */
    private val jane: JsonObject
        get() = server.catalogue().getAsJsonArray("accounts").map { it.asJsonObject }
            .single { it["email"].asString == "jane@example.com" }

    @Before
    fun setUp() {
        server.start(BackendServer.DEFAULT_PORT)
        // Empties the key map so the login in each test stores its session with a newly made key.
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun janesAddressIsListedAndANewOneIsAdded() {
        val book = openAddressBook()
        val form = openAddForm(book)
        fill(form, "Jane", "Doe", "2 Low Road", "Leeds", "LS1 1AA")
        form.addressSave.performClick()
        // The new address is appended after the stored one, so it is found at index 1 once the
        // count reaches two.
        waitFor { jane.getAsJsonArray("addresses").size() == 2 }
        val added = jane.getAsJsonArray("addresses")[1].asJsonObject
        assertEquals("2 Low Road", added["address1"].asString)
        // No country was picked, so the form's default country, United Kingdom, gives GB.
        assertEquals("GB", added["countryCode"].asString)
    }

    @Test
    fun anEmptyRequiredFieldIsRefusedBeforeTheRequest() {
        val form = openAddForm(openAddressBook())
        fill(form, "Jane", "Doe", "2 Low Road", "", "LS1 1AA")
        form.addressSave.performClick()
        // Index 5 is the city field in fill, which was left empty here.
        waitFor { form.inputs[5].error != null }
        assertEquals("This field is required", form.inputs[5].error.toString())
        assertTrue(server.requests().none { it.startsWith("POST /addresses") })
    }

    @Test
    fun aUsAddressOpensTheUsFormWhichSavesTheChangedState() {
        val form = openUsEditForm()
        // Index 6 holds the state, filled from the stored US address.
        assertEquals("MA", form.inputs[6].text.toString())
        form.inputs[6].setText("NY")
        form.addressSave.performClick()
        // The edited address keeps its place at index 1, and its country stays US.
        waitFor { jane.getAsJsonArray("addresses")[1].asJsonObject["state"].asString == "NY" }
        assertEquals("US", jane.getAsJsonArray("addresses")[1].asJsonObject["countryCode"].asString)
    }

    @Test
    fun aUsZipOfTheWrongLengthIsRefusedBeforeTheRequest() {
        val form = openUsEditForm()
        // A four-digit zip is refused with the same message as an empty field, and no PUT is sent.
        form.inputs[7].setText("0210")
        form.addressSave.performClick()
        waitFor { form.inputs[7].error != null }
        assertEquals("This field is required", form.inputs[7].error.toString())
        assertTrue(server.requests().none { it.startsWith("PUT /addresses") })
    }

    @Test
    fun theCountryPickerSetsTheNewAddressCountry() {
        val form = openAddForm(openAddressBook())
        // Before the backend's countries arrive, the picker shows only United Kingdom.
        assertEquals(listOf("United Kingdom"), texts(form.addressCountry))
        // The picker lists the backend's countries once they have come.
        waitFor {
            // Each poll dismisses the previous dialog and reopens the picker until its list holds
            // three countries.
            ShadowAlertDialog.getLatestAlertDialog()?.dismiss()
            form.addressCountry.getChildAt(0).performClick()
            ShadowAlertDialog.getLatestAlertDialog().listView.adapter.count == 3
        }
        // The third entry, index 2, is United States, as the next wait confirms.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2)
        waitFor { texts(form.addressCountry) == listOf("United States") }
        fill(form, "Jane", "Doe", "1 Main St", "Boston", "02108")
        form.addressSave.performClick()
        waitFor { jane.getAsJsonArray("addresses").size() == 2 }
        assertEquals("US", jane.getAsJsonArray("addresses")[1].asJsonObject["countryCode"].asString)
    }

    /** Logs Jane in, opens the address book from the home shell and waits for her address. */
    private fun openAddressBook(rows: Int = 1): PoqAddressBookActivity {
        select("GB")
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        val login = GlobalContext.get().get<LoginUseCase>()
        assertTrue(await(login.login(Credentials("jane@example.com", "Secret123")).toObservable()) is Result.Success)
        GlobalContext.get().get<AppNavigator> { parametersOf(shell) }.goToWelcome()
        val intent = shadowOf(shell).nextStartedActivity
        assertEquals(PoqAddressBookActivity::class.java.name, intent.component!!.className)
        val book = Robolectric.buildActivity(PoqAddressBookActivity::class.java, intent).setup().get()
        val list = book.requireViewById<LinearLayout>(R.id.address_list)
        waitFor { list.childCount == rows }
        // The first row must show Jane's stored address in the book's one-line format.
        assertTrue(texts(list).first().contains("1 High Street, London, SW1A 1AA"))
        return book
    }

    /** Gives Jane a stored US address and opens it from the book: the US edit form. */
    private fun openUsEditForm(): ActivityAddressFormBinding {
        // A second, US address with addressId 2 is added to Jane's stored data before the book
        // opens, so the list loads with two rows.
        val us = JsonParser.parseString("""{"addressId": 2, "firstName": "Jane", "lastName": "Doe", "address1": "1 Main St",
            "city": "Boston", "state": "MA", "postCode": "02108", "countryCode": "US", "country": "United States"}""")
        jane.getAsJsonArray("addresses").add(us)
        val book = openAddressBook(rows = 2)
        // Tapping the second row opens the edit form for that address, and its US country selects
        // the US form.
        book.requireViewById<LinearLayout>(R.id.address_list).getChildAt(1).performClick()
        val intent = shadowOf(book).nextStartedActivity
        assertEquals(USEditAddressActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(USEditAddressActivity::class.java, intent).setup().get()
        // The form's binding sits on the first child of android.R.id.content; getBinding returns
        // null if that view was not inflated through data binding.
        return DataBindingUtil.getBinding(screen.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
    }

    private fun openAddForm(book: PoqAddressBookActivity): ActivityAddressFormBinding {
        book.requireViewById<android.view.View>(R.id.address_add).performClick()
        val intent = shadowOf(book).nextStartedActivity
        assertEquals(AddAddressActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(AddAddressActivity::class.java, intent).setup().get()
        return DataBindingUtil.getBinding(screen.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
    }

    /**
     * Fills inputs 0, 1, 3, 5 and 7 in the order first name, last name, line one, city and
     * postcode. Indices 2, 4 and 6 are left as they are.
     */
    private fun fill(form: ActivityAddressFormBinding, first: String, last: String, line1: String, city: String, postCode: String) {
        form.inputs[0].setText(first)
        form.inputs[1].setText(last)
        form.inputs[3].setText(line1)
        form.inputs[5].setText(city)
        form.inputs[7].setText(postCode)
    }
}
