/*
 * Records viewed products through the Koin-provided ViewedIdsMapper and checks how the Home tab's
 * row and RecentlyViewedDetailActivity list them. It runs against a local BackendServer, with GB
 * selected before each test. view() stores each listing id and blocks until the write completes,
 * so the shell opened afterwards reads every id. The first test scrolls the home feed to its fifth
 * item to find the row, reads the card names and then follows the row's see-all button. The second
 * test reaches the detail screen through the DeepLinkNavigator's ListingAll link instead. A helper
 * reduces each card's texts to its product name, so the lists compare as plain strings.
 */
package app.recentlyviewed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.application.R
import app.recentlyviewed.domain.RecentlyViewedIds
import app.start.Launch.nextScreen
import app.start.Launch.select
import app.start.Launch.texts
import app.start.Launch.waitFor
import backend.BackendServer
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity
import com.obvador.platform.view.recentlyviewedv2.ui.RecentlyViewedView
import com.obvador.platform.view.recentlyviewedv2.ui.detail.RecentlyViewedDetailActivity
import deeplink.navigation.DeepLinkNavigator
import deeplink3.DeepLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import recentlyviewedusecase.ViewedIdsMapper

/**
 * Viewed products, recorded in the app's Room database as the product detail records them (its
 * SaveRecentlyViewedProduct), listed newest first with the backend's names: in the Home tab's
 * recently viewed row and on RecentlyViewedDetailActivity (the row's "see all", the `ListingAll` link).
 */
@RunWith(RobolectricTestRunner::class)
class RecentlyViewedTest {

    private val server = BackendServer(BackendServer.defaultCatalogue())

    @Before
    fun setUp() {
        server.start(BackendServer.DEFAULT_PORT)
        select("GB")
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /**
     * Each listing id is paired with a product id made by swapping every 'L' for 'P', so "L2001"
     * records product "P2001". blockingAwait holds the test until each write finishes, which keeps
     * the stored order the same as the call order.
     */
    private fun view(vararg listingIds: String) = listingIds.forEach {
        GlobalContext.get().get<ViewedIdsMapper>()(RecentlyViewedIds(it, it.replace('L', 'P'))).blockingAwait()
    }

    @Test
    fun viewedProductsShowNewestFirstInTheHomeRowAndOnTheRecentlyViewedScreen() {
        view("L2001", "L2002")
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        val feed = shell.requireViewById<RecyclerView>(R.id.recyclerView)
        // Once loaded, the feed is expected to hold 5 items, and the recently viewed row is taken
        // to be the last one, at position 4.
        waitFor { (feed.adapter?.itemCount ?: 0) == 5 }
        // Scrolling makes the RecyclerView bind position 4. Without it,
        // findViewHolderForAdapterPosition returns null for an item that is off screen.
        feed.scrollToPosition(4)
        var row: RecentlyViewedView? = null
        waitFor { row = feed.findViewHolderForAdapterPosition(4)?.itemView?.findViewById(R.id.recentlyViewedView); row != null }
        val cards = row!!.requireViewById<RecyclerView>(R.id.productRecyclerView)
        // The views were L2001 and then L2002, so the later one's name, Wide-leg trousers, is
        // expected first.
        waitFor { names(cards) == listOf("Wide-leg trousers", "Ribbed knit jumper") }

        // The see-all click must start RecentlyViewedDetailActivity, which is then built from that
        // exact intent.
        row!!.requireViewById<View>(R.id.seeAllButton).performClick()
        val intent = shadowOf(shell).nextStartedActivity
        assertEquals(RecentlyViewedDetailActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(RecentlyViewedDetailActivity::class.java, intent).setup().get()
        val list = screen.requireViewById<RecyclerView>(R.id.recentlyViewedList)
        waitFor { names(list) == listOf("Wide-leg trousers", "Ribbed knit jumper") }
    }

    @Test
    fun theSameProductViewedTwiceIsListedOnce() {
        // L2001 is viewed again last, so it moves to the front and is listed only once. The
        // expected order is therefore the reverse of the first test's.
        view("L2001", "L2002", "L2001")
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        // The ListingAll deep link is followed through the navigator resolved with the shell, and
        // it must reach the same screen as see-all.
        GlobalContext.get().get<DeepLinkNavigator> { parametersOf(shell) }.navigate(shell, DeepLink.Listing.ListingAll)
        val screen = Robolectric.buildActivity(RecentlyViewedDetailActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        val list = screen.requireViewById<RecyclerView>(R.id.recentlyViewedList)
        waitFor { names(list) == listOf("Ribbed knit jumper", "Wide-leg trousers") }
    }

    /** The product names the cards show, in order. */
    private fun names(cards: RecyclerView): List<String> =
        (0 until cards.childCount).map { texts(cards.getChildAt(it)) }
            .map { card -> card.firstOrNull { it == "Wide-leg trousers" || it == "Ribbed knit jumper" } ?: card.toString() }
}
