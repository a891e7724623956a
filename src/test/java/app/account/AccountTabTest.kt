package app.account

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.application.R
import app.contentblocks2.ContentBlocksFragment
import app.deeplink.DeepLinkFragment
import app.resources2.AppResources
import app.result2.Result
import app.start.Launch.await
import app.start.Launch.nextScreen
import app.start.Launch.select
import app.start.Launch.texts
import app.start.Launch.waitFor
import app.user.IsUserLoggedIn
import account.usecases.LoginUseCase
import account.usecases.RegisterAccountAction
import accountdata.Profile
import accountdomain.Credentials
import backend.BackendServer
import com.obvador.app.client.presentation.account.loyalty.RbLoyaltyProgressBarView
import com.obvador.app.platform.view.page.PoqWebViewAuthActivity
import com.obvador.app.platform.view.store.FindStoreActivity
import com.obvador.app.platform.view.lookbook.LookbookActivity
import com.obvador.app.platform.view.page.PageDetailActivity
import com.obvador.app.platform.view.product.plp.ProductListActivity
import com.obvador.app.platform.presentation.dalveTro.view.DalveTroChangeCountryActivity
import com.obvador.platform.view.webview.screen.ui.WebScreenActivity
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity
import com.obvador.app.platform.presentation.main.view.PoqBottomNavigationView
import com.obvador.app.platform.presentation.order.history.view.OrderHistoryActivity
import com.obvador.platform.view.account.account.ui.PoqAccountFragment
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The home shell's Account tab against the stand-in backend: the legacy content blocks tab and the
 * new account tab (flag useNewMoreTabAndAccount), logged out and logged in as the seeded account,
 * logging out from it, the member's loyalty points in the new tab's welcome, and the tab of a
 * country without my-account; then what a first use found: a user who is no member, the orders
 * link, the new tab of a country without account content (its store-finder page opening the store
 * finder, and its other page rows what the legacy tab opens for them) and a web page without a title.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTabTest {

    private val server = BackendServer(BackendServer.defaultCatalogue())

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        server.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun tearDown() {
        AppResources.setSharedInstance(AppResources())
        stopKoin()
        server.stop()
    }

    @Test
    fun theLegacyTabShowsTheSignInCallToActionWhenLoggedOut() {
        val tab = openAccountTab("GB", loggedIn = false)
        assertTrue(tab is ContentBlocksFragment)
        waitFor { texts(tab.requireView()).containsAll(listOf("Log in", "Register")) }
        assertFalse(texts(tab.requireView()).contains("Welcome"))
    }

    @Test
    fun theLegacyTabWelcomesTheLoggedInUserAndLogsOut() {
        val tab = openAccountTab("GB", loggedIn = true)
        assertTrue(tab is ContentBlocksFragment)
        waitFor { texts(tab.requireView()).containsAll(listOf("Welcome", "Jane Doe", "My orders")) }
        val list = tab.requireView().requireViewById<ViewGroup>(R.id.content_blocks_container).getChildAt(0) as RecyclerView
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor { texts(tab.requireView()).containsAll(listOf("Help", "Sign out")) }

        // A link opens the screen it routes to: a web link, for a logged-in user the authenticated web view.
        find(tab.requireView(), "Help")!!.performClick()
        assertEquals(PoqWebViewAuthActivity::class.java.name, shadowOf(tab.requireActivity()).nextStartedActivity.component!!.className)

        // The logout block asks first; its positive button logs out.
        (find(tab.requireView(), "Sign out") as View).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { "POST /account/logout" in server.requests() }
        waitFor { !GlobalContext.get().get<IsUserLoggedIn>()() }
        waitFor { texts(tab.requireView()).containsAll(listOf("Log in", "Register")) }
    }

    @Test
    fun theNewTabShowsTheCallToActionOrTheWelcomeAndLogsOut() {
        val tab = openAccountTab("GB", loggedIn = true, newAccountTab = true)
        assertTrue(tab is PoqAccountFragment)
        waitFor { texts(tab.requireView()).containsAll(listOf("Hello Jane", "My account", "Help", "Log out")) }

        // A link opens the screen it routes to: with the flag on, the web screen.
        (find(tab.requireView(), "Help")!!.parent as View).performClick()
        waitFor { shadowOf(tab.requireActivity()).peekNextStartedActivity() != null }
        assertEquals(WebScreenActivity::class.java.name, shadowOf(tab.requireActivity()).nextStartedActivity.component!!.className)

        (find(tab.requireView(), "Log out")!!.parent as View).performClick()
        waitFor { "POST /account/logout" in server.requests() }
        waitFor { texts(tab.requireView()).containsAll(listOf("Log in", "Register")) }
        assertFalse(texts(tab.requireView()).contains("Hello Jane"))
    }

    @Test
    fun theNewTabShowsTheMembersLoyaltyPointsAndProgress() {
        val tab = openAccountTab("GB", loggedIn = true, newAccountTab = true)
        // The seeded member: 450 points to spend, 1200 earned, Silver, 1300 to Gold (48% of the way).
        waitFor { texts(tab.requireView()).containsAll(listOf("450 points to spend", "1200", "Silver", "1300 points")) }
        assertTrue("POST /loyalty/by-email" in server.requests())
        val ring = ring(tab.requireView())!!
        val progress = RbLoyaltyProgressBarView::class.java.getDeclaredField("progress").apply { isAccessible = true }
        waitFor { Math.abs(progress.getFloat(ring) - 48f * 3.6f) < 0.01f }
    }

    @Test
    fun aCountryWithoutMyAccountShowsItsPagesInTheAccountTab() {
        val tab = openAccountTab("US", loggedIn = false)
        assertTrue(tab is DeepLinkFragment)
        waitFor { texts(tab.requireView()).isNotEmpty() }
        assertTrue("GET /pages/2/0" in server.requests())
    }

    @Test
    fun theNewTabGreetsAUserWhoIsNoMemberWithoutPoints() {
        val tab = openAccountTab("GB", loggedIn = false, newAccountTab = true) {
            val register = GlobalContext.get().get<RegisterAccountAction>()
                .register(Credentials("ann@example.com", "Secret123"), Profile(firstName = "Ann", lastName = "Lee"))
            assertTrue(await(register.toObservable()) is Result.Success)
        }
        waitFor { "POST /loyalty/by-email" in server.requests() && "Hello Ann" in shown(tab.requireView()) }
        assertTrue(shown(tab.requireView()).none { "points" in it })
        assertFalse("POST /account/refresh-token" in server.requests())
    }

    @Test
    fun theLegacyTabsOrdersLinkOpensTheOrderHistory() {
        val tab = openAccountTab("GB", loggedIn = true)
        waitFor { texts(tab.requireView()).contains("My orders") }
        find(tab.requireView(), "My orders")!!.performClick()
        assertEquals(OrderHistoryActivity::class.java.name, shadowOf(tab.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun theNewTabOfACountryWithoutAccountContentListsItsPages() {
        val tab = openAccountTab("US", loggedIn = false, newAccountTab = true)
        waitFor { texts(tab.requireView()).containsAll(listOf("Log in", "Register", "More", "Find a store")) }
        // A store-finder page opens the store finder, as the legacy tab opens it.
        (find(tab.requireView(), "Find a store")!!.parent as View).performClick()
        waitFor { shadowOf(tab.requireActivity()).peekNextStartedActivity()?.component?.className == FindStoreActivity::class.java.name }
    }

    @Test
    fun theNewTabsPageRowsOpenWhatTheLegacyTabOpensForThem() {
        // US top pages: a lookbook (9), subcategories (42), a "changecountry" link and a page of no type.
        val tab = openAccountTab("US", loggedIn = false, newAccountTab = true)
        waitFor { texts(tab.requireView()).contains("Find a store") }
        val opened = listOf("Lookbook", "Dresses", "Change country", "About us").map { title ->
            val list = recycler(tab.requireView())!!
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            waitFor { find(tab.requireView(), title) != null }
            (find(tab.requireView(), title)!!.parent as View).performClick()
            var started: Intent? = null
            waitFor {
                started = started ?: generateSequence { shadowOf(tab.requireActivity()).nextStartedActivity }.firstOrNull { it.component != null }
                started != null
            }
            started!!.component!!.className to started!!.extras?.let { it.get("lookbookId") ?: it.get("categoryId") ?: it.get("keyPageId") }?.toString()
        }
        assertEquals(listOf(LookbookActivity::class.java.name to "9", ProductListActivity::class.java.name to "42",
            DalveTroChangeCountryActivity::class.java.name to null, PageDetailActivity::class.java.name to "211"), opened)
    }

    @Test
    fun aWebPageOpenedFromALinkWithoutATitleShowsTheAppsName() {
        val tab = openAccountTab("GB", loggedIn = true)
        waitFor { texts(tab.requireView()).contains("My orders") }
        val list = tab.requireView().requireViewById<ViewGroup>(R.id.content_blocks_container).getChildAt(0) as RecyclerView
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor { texts(tab.requireView()).contains("Help") }
        find(tab.requireView(), "Help")!!.performClick()
        val intent = shadowOf(tab.requireActivity()).nextStartedActivity
        val page = Robolectric.buildActivity(PoqWebViewAuthActivity::class.java, intent).setup().get()
        assertEquals("Shop", page.supportActionBar!!.title.toString())
    }

    /**
     * The app started in [countryId] (the splash run), logged in as the seeded account or not (or
     * as [before] leaves it), and the shell opened on its Account tab as the navigator opens it
     * (goToSearch); the new account tab when [newAccountTab].
     */
    private fun openAccountTab(countryId: String, loggedIn: Boolean, newAccountTab: Boolean = false, before: () -> Unit = {}): Fragment {
        select(countryId)
        nextScreen()
        before()
        if (loggedIn) {
            val login = GlobalContext.get().get<LoginUseCase>().login(Credentials("jane@example.com", "Secret123"))
            assertTrue(await(login.toObservable()) is Result.Success)
        }
        if (newAccountTab) {
            AppResources.setSharedInstance(object : AppResources() {
                override fun getBoolean(context: Context, booleanId: Int): Boolean =
                    booleanId == R.bool.useNewMoreTabAndAccount || super.getBoolean(context, booleanId)
            })
        }
        val app = RuntimeEnvironment.getApplication()
        val intent = BottomNavigationActivity.createIntent(app, PoqBottomNavigationView.fourthItemId, false)
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, intent).setup().get()
        var tab: Fragment? = null
        waitFor {
            tab = shell.supportFragmentManager.fragments.singleOrNull { it.isVisible }
            tab != null && tab !is app.home.StoryFragment
        }
        return tab!!
    }

    private fun ring(view: View): RbLoyaltyProgressBarView? = when (view) {
        is RbLoyaltyProgressBarView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { ring(view.getChildAt(it)) }
        else -> null
    }

    /** The texts on screen: those of the shown text views. */
    private fun shown(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The first list in [view]. */
    private fun recycler(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { recycler(view.getChildAt(it)) }
        else -> null
    }
}
