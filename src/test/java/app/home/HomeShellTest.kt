/*
 * Exercises the home shell and the routes into it. Most tests build the shell from the intent
 * nextScreen yields after select("GB"), then read its bottom-navigation menu, its visible
 * fragments and the Home tab's BannerAdapter. Backend content is changed between loads by editing
 * the live catalogue through gb, and refresh triggers a reload by calling the swipe layout's
 * private listener. Links and shortcuts go through launch, which builds the activity the intent
 * names, waits for it to finish and returns what it started, in order.
 */
package app.home

import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutManager
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.application.R
import app.banner.ui.UiBanner
import app.contentblocks2.ContentBlocksFragment
import app.start.Launch.nextScreen
import app.start.Launch.select
import app.start.Launch.texts
import app.start.Launch.waitFor
import app.ui.wishlist.WishlistFragment
import backend.BackendServer
import banner.BannerAdapter
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity
import com.obvador.app.client.presentation.splash.view.RbSplashActivity
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.platform.presentation.main.view.PoqBottomNavigationView
import com.obvador.app.platform.view.search.SearchActivity
import com.obvador.platform.view.product.detail.ui.ProductDetailActivity
import fragment.BindingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The home shell the splash opens for a chosen country (GB): the client's shell, with its tabs,
 * and the Home tab's banner feed from the stand-in backend; the links and shortcuts the splash
 * routes.
 */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {

    private val server = BackendServer(BackendServer.defaultCatalogue())

    /**
     * A getter over the live catalogue, so an edit made in a test changes what the server returns
     * on the next request.
     */
    private val gb get() = server.catalogue().getAsJsonObject("apps").getAsJsonObject("1")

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
    fun theShellOpensWithItsTabsAndEachTabShowsItsFragment() {
        val shell = openShell()
        // Hidden menu items are dropped; the visible titles must be exactly these four, in this
        // order.
        val tabs = shell.requireViewById<PoqBottomNavigationView>(R.id.activity_bottom_navigation_view).menu
        assertEquals(listOf("Home", "Shop", "Wishlist", "Account"),
            (0 until tabs.size()).map { tabs.getItem(it) }.filter { it.isVisible }.map { it.title.toString() })
        // mapOf keeps insertion order, so the Home tab is selected last, after the other three.
        val expected = mapOf(
            PoqBottomNavigationView.secondItemId to BindingFragment::class.java,
            PoqBottomNavigationView.thirdItemId to WishlistFragment::class.java,
            PoqBottomNavigationView.fourthItemId to ContentBlocksFragment::class.java,
            PoqBottomNavigationView.defaultItemId to StoryFragment::class.java,
        )
        for ((tab, fragment) in expected) {
            shell.selectBottomNavigationItem(tab)
            // Each tab must leave exactly one visible fragment, of the expected class.
            waitFor { shell.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass } == listOf(fragment) }
        }
    }

    @Test
    fun theHomeTabShowsTheBackendsBannersInOrder() {
        val feed = homeFeed(openShell())
        // currentList is the list last submitted to the adapter; it is empty until the first load
        // lands.
        waitFor { feed.currentList.isNotEmpty() }
        // The stories row leads; banner 105 is published later and left out by the backend.
        assertEquals(listOf("storiesCarouselId", "101", "102", "103", "104"), feed.currentList.map { it.id })
        // Item 1 is banner 101 and must be an Image banner for the cast to hold.
        assertEquals("Winter sale", (feed.currentList[1] as UiBanner.Image).title)
    }

    @Test
    fun pullToRefreshLoadsTheFeedAgain() {
        val shell = openShell()
        val feed = homeFeed(shell)
        // 5 is the stories row plus banners 101 to 104, as the previous test shows.
        waitFor { feed.currentList.size == 5 }
        // Drops banner 101 from the served list before the reload.
        gb.getAsJsonArray("banners").remove(0)
        refresh(shell)
        waitFor { feed.currentList.map { it.id } == listOf("storiesCarouselId", "102", "103", "104") }
        // The refresh indicator must also stop once the new list arrives.
        waitFor { !shell.requireViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing }
    }

    @Test
    fun aBackendErrorOnRefreshShowsTheErrorDialogAndKeepsTheFeed() {
        val shell = openShell()
        val feed = homeFeed(shell)
        waitFor { feed.currentList.size == 5 }
        // Without the banners key the reload fails: the error dialog shows and the adapter keeps
        // its five items.
        gb.remove("banners")
        refresh(shell)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(shell.getString(R.string.title_error)))
        assertEquals(5, feed.currentList.size)
    }

    @Test
    fun thePreviewLinkOpensTheShellWithTheBannersPublishedByItsDate() {
        select("GB")
        // The link's dateValue is passed on as the datePreviewModeKey extra; the shell built from
        // that intent also lists banner 105, which the default load leaves out.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("obvador://debug?dateValue=2027-06-01"))
        val splash = Robolectric.buildActivity(RbSplashActivity::class.java, link).setup().get()
        var next: Intent? = null
        waitFor { next = next ?: shadowOf(splash).nextStartedActivity; next != null }
        assertEquals("2027-06-01", next!!.getStringExtra("datePreviewModeKey"))
        val feed = homeFeed(Robolectric.buildActivity(RbBottomNavigationActivity::class.java, next).setup().get())
        waitFor { feed.currentList.isNotEmpty() }
        assertEquals(listOf("storiesCarouselId", "101", "102", "103", "104", "105"), feed.currentList.map { it.id })
    }

    @Test
    fun aFirstLoadThatFailsAtOnceShowsTheErrorDialog() {
        // Removed before the shell opens, so the very first load fails.
        gb.remove("banners")
        val shell = openShell()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(shell.getString(R.string.title_error)))
    }

    @Test
    fun aWebLinkOfTheShopOpensWhatTheBackendResolvesItToAndAnUnknownOneTheError() {
        select("GB")
        // launch lists the started intents in order; last() is the final screen, the product
        // detail carrying the id the backend resolved for the path.
        val product = launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/products/L2001"))).last()
        assertEquals(ProductDetailActivity::class.java.name, product.component!!.className)
        assertEquals("P2001", product.getStringExtra("productId"))
        // single() requires the unknown link to start exactly one screen, with the generic error
        // text in its "error" extra.
        val unknown = launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/lost/page"))).single()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.generic_error), unknown.getStringExtra("error"))
        // Each link is resolved once through the server: two POSTs in all.
        assertEquals(2, server.requests().count { it == "POST /links/resolve" })
    }

    @Test
    fun theAppShortcutsOpenTheWishlistTabAndTheSearchScreen() {
        select("GB")
        // nextScreen runs the splash once before the dynamic shortcuts are read.
        nextScreen()
        val shortcuts = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts
        // Destructuring takes the first two shortcuts, which must be wishlist then search; fewer
        // than two throws.
        val (wishlist, search) = shortcuts.map { launch(it.intent!!).last() }
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, wishlist).setup().get()
        waitFor { shell.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass } == listOf(WishlistFragment::class.java) }
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
    }

    /**
     * The h1200dp qualifier gives a tall screen, so the feed's later rows are laid out and their
     * views can be found.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    fun theUsFeedShowsNoRowWithoutContent() {
        select("US")
        // Builds the shell's intent for the Home tab directly, without the splash.
        val home = BottomNavigationActivity.createIntent(RuntimeEnvironment.getApplication(), PoqBottomNavigationView.defaultItemId, false)
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, home).setup().get()
        waitFor { homeFeed(shell).currentList.map { it.id } == listOf("storiesCarouselId", "201", "202", "203") }
        // The US has the stories carousel off, and no products in Best sellers' category.
        waitFor { shell.findViewById<View>(R.id.storiesCarouselView)?.visibility == View.GONE }
        // The product carousel's parent is the row that must be hidden; while either view is
        // missing, the condition stays false and the wait goes on.
        waitFor { (shell.findViewById<View>(R.id.product_carousel_recycler_view)?.parent as View?)?.visibility == View.GONE }
    }

    /** The shell the splash opens: the client's. */
    private fun openShell(): RbBottomNavigationActivity {
        select("GB")
        val intent = nextScreen()
        // The splash must pick the client's shell, not the platform's BottomNavigationActivity.
        assertEquals(RbBottomNavigationActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(RbBottomNavigationActivity::class.java, intent).setup().get()
    }

    /** Starts the splash that [intent] (a link or a shortcut) names, as Android does; the screens it opens, in order. */
    private fun launch(intent: Intent): List<Intent> {
        // An intent with a component (a shortcut) starts that class; one without (a link) starts
        // the splash. The cast to Class<Activity> is unchecked.
        @Suppress("UNCHECKED_CAST")
        val splash = Class.forName(intent.component?.className ?: RbSplashActivity::class.java.name) as Class<Activity>
        val started = Robolectric.buildActivity(splash, intent).setup().get()
        // Waits until the activity finishes, so every intent it starts is queued before they are
        // drained.
        waitFor { started.isFinishing }
        // Robolectric hands back the most recently started intent first, so the drained list is
        // reversed into start order.
        return generateSequence { shadowOf(started).nextStartedActivity }.toList().reversed()
    }

    /** A pull on the Home tab: the swipe-refresh layout calls the listener the app gave it. */
    private fun refresh(shell: Activity) {
        val layout = shell.requireViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // mListener is private in SwipeRefreshLayout; reading it by reflection and calling
        // onRefresh runs the app's handler without a gesture, and breaks if the library renames
        // the field.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * Fails with ClassCastException if the Home list's adapter is anything but a BannerAdapter.
     */
    private fun homeFeed(shell: Activity): BannerAdapter =
        shell.requireViewById<RecyclerView>(R.id.recyclerView).adapter as BannerAdapter
}
