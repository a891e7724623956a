/*
 * Each test saves GB, builds the home shell from the splash's intent and taps a row of the stories
 * carousel. It then follows StoriesActivity's hand-over into RbStoriesActivity, which
 * openFirstStory returns along with the shell. Card durations are edited in the server's catalogue
 * before the row loads. The Choreographer is paused just before the viewer is built, so page
 * timers advance only inside waitFor. tearDown undoes that pause and the shared AppResources
 * override so that neither leaks into later tests.
 */
package app.stories

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.application.R
import app.resources2.AppResources
import app.start.Launch.nextScreen
import app.start.Launch.select
import app.start.Launch.texts
import app.start.Launch.waitFor
import backend.BackendServer
import carousel.ProductCarouselBottomSheet
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.obvador.app.client.presentation.stories.RbStoriesActivity
import com.obvador.app.platform.presentation.main.stories.view.StoriesCarouselView
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity
import com.obvador.app.platform.view.stories.StoriesActivity
import com.obvador.platform.view.product.detail.ui.ProductDetailActivity
import com.obvador.platform.view.video.ui.VideoActivity
import storyui.ProductListBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import com.revolutionbeauty.revolutionbeauty.R as StoriesR

/**
 * The Home tab's stories row: a tap opens the story's pages full screen (StoriesActivity hands
 * over to the client's viewer), which move on by themselves and by tap.
 */
@RunWith(RobolectricTestRunner::class)
class StoriesTest {

    /**
     * Each test instance gets a new server and catalogue, so the card edits below change only this
     * test's data.
     */
    private val server = BackendServer(BackendServer.defaultCatalogue())

    @Before
    fun setUp() {
        server.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun tearDown() {
        // AppResources holds a shared instance, and one test swaps it for a flag override, so a
        // plain instance is put back here.
        AppResources.setSharedInstance(AppResources())
        // openFirstStory pauses the Choreographer, a static setting that would otherwise hold for
        // later tests.
        ShadowChoreographer.setPaused(false)
        stopKoin()
        server.stop()
    }

    @Test
    fun aStoryOpensFullScreenAndItsPagesMoveOnByThemselvesAndByTap() {
        // Gives the first story's first card a duration of 1, so that page ends within a waitFor.
        card(0, 0).addProperty("duration", 1)
        val (_, viewer) = openFirstStory()
        val title = viewer.requireViewById<TextView>(StoriesR.id.activity_stories_title_text_view)
        val action = viewer.requireViewById<TextView>(StoriesR.id.activity_stories_action_text_view)
        assertEquals("New in", title.text.toString())
        assertEquals("SHOP NOW", action.text.toString())
        // There is one progress indicator per card, and the first story has two.
        assertEquals(2, viewer.requireViewById<LinearLayout>(StoriesR.id.activity_stories_progress_indicator_container).childCount)
        // The first page's second runs out: the second page (no action) shows.
        waitFor { action.visibility == View.GONE }
        // A tap moves on to the next story, whose second page links to a web page.
        viewer.requireViewById<View>(StoriesR.id.activity_stories_go_forward_view).performClick()
        // The tap changes the story at once, without any looping.
        assertEquals("Lookbook", title.text.toString())
        viewer.requireViewById<View>(StoriesR.id.activity_stories_go_forward_view).performClick()
        // A second tap moves to that story's second page, whose action reads READ MORE.
        assertEquals("READ MORE", action.text.toString())
        // The action may not answer on the first tap, so it is tapped on each poll until a start
        // is queued. peek leaves the intent in place for the read below.
        waitFor { action.performClick(); shadowOf(viewer).peekNextStartedActivity() != null }
        // The link travels as a string extra, and url takes the first extra that starts with
        // https.
        assertEquals("https://img.example/pages/style-guide", url(shadowOf(viewer).nextStartedActivity))
    }

    @Test
    fun aStorySeenIsStoredAndTheRowShowsItAsSeen() {
        val (shell, viewer) = openFirstStory()
        // Closing sets the viewer's result, which Robolectric does not pass to the shell on its
        // own.
        shadowOf(viewer).clickMenuItem(StoriesR.id.activity_stories_close_action_button)
        // The result is handed to the shell by hand, with the intent the shell started as the
        // request.
        shadowOf(shell).receiveResult(storiesIntent!!, shadowOf(viewer).resultCode, shadowOf(viewer).resultIntent)
        val rows = storyRows(shell)
        waitFor { seen(rows, 0) }
        // Only the first of the three rows is marked seen.
        assertEquals(listOf(true, false, false), (0 until 3).map { seen(rows, it) })
    }

    @Test
    fun aSeveralProductCardsActionShowsItsProductsInTheSheet() {
        // The Sale story's second card (two products) stays up while its products load.
        card(2, 1).addProperty("duration", 60)
        // Opens the story at position 2 of the row.
        val (_, viewer) = openFirstStory(2)
        // Moves forward to its second card, the one with two products.
        viewer.requireViewById<View>(StoriesR.id.activity_stories_go_forward_view).performClick()
        val action = viewer.requireViewById<TextView>(StoriesR.id.activity_stories_action_text_view)
        val fragments = (viewer as FragmentActivity).supportFragmentManager
        // The action answers once the card is up: tap until the sheet opens.
        waitFor {
            val sheet = fragments.fragments.filterIsInstance<ProductListBottomSheet>().firstOrNull()
            // Taps only while no sheet exists, so repeated polls do not open more sheets.
            if (sheet == null) action.performClick()
            // The == true turns a missing sheet or view into false.
            sheet?.view?.let { texts(it).containsAll(listOf("Jackets to layer", "Denim jacket", "Linen blazer")) } == true
        }
    }

    @Test
    fun withTheNewListASeveralProductCardsSheetListsItsProductsAndOneOpensIt() {
        // Answers true for useNewProductListAndNewCategories and defers every other flag to the
        // default, which makes the action open a ProductCarouselBottomSheet. tearDown restores the
        // default instance.
        AppResources.setSharedInstance(object : AppResources() {
            override fun getBoolean(context: Context, booleanId: Int): Boolean =
                booleanId == R.bool.useNewProductListAndNewCategories || super.getBoolean(context, booleanId)
        })
        card(2, 1).addProperty("duration", 60)
        val (_, viewer) = openFirstStory(2)
        viewer.requireViewById<View>(StoriesR.id.activity_stories_go_forward_view).performClick()
        val action = viewer.requireViewById<TextView>(StoriesR.id.activity_stories_action_text_view)
        val fragments = (viewer as FragmentActivity).supportFragmentManager
        waitFor {
            val sheet = fragments.fragments.filterIsInstance<ProductCarouselBottomSheet>().firstOrNull()
            if (sheet == null) action.performClick()
            sheet?.view?.let { texts(it).containsAll(listOf("Denim jacket", "Linen blazer")) } == true
        }
        val sheet = fragments.fragments.filterIsInstance<ProductCarouselBottomSheet>().single()
        // Taps the first product row of the sheet's list.
        sheet.requireView().findViewById<RecyclerView>(uicomponents.R.id.productRecyclerView)!!.getChildAt(0).performClick()
        // That row's product id, P2005, travels as the productId extra.
        assertEquals("P2005", shadowOf(viewer).nextStartedActivity.getStringExtra("productId"))
    }

    @Test
    fun aSingleProductCardOpensItsProductByItsExternalId() {
        val (_, viewer) = openFirstStory()
        val action = viewer.requireViewById<TextView>(StoriesR.id.activity_stories_action_text_view)
        // The shell's notification-permission request may be queued first: it names no screen.
        var started: Intent? = null
        // Drains the queued starts on each poll and keeps the first one that has a component.
        // Starts without a component are skipped.
        waitFor { action.performClick(); started = generateSequence { shadowOf(viewer).nextStartedActivity }.firstOrNull { it.component != null }; started != null }
        val detail = started!!
        assertEquals(ProductDetailActivity::class.java.name, detail.component!!.className)
        // The product is opened by the id L2001.
        assertEquals("L2001", detail.getStringExtra("productId"))
        val screen = Robolectric.buildActivity(ProductDetailActivity::class.java, detail).setup().get()
        // Waits until the detail screen has fetched the product and shows its name.
        waitFor { texts(screen.window.decorView).contains("Ribbed knit jumper") }
    }

    @Test
    fun aVideoCardPlaysItsVideo() {
        // Opens the story at position 1, whose card's action is a video.
        val (_, viewer) = openFirstStory(1)
        val action = viewer.requireViewById<TextView>(StoriesR.id.activity_stories_action_text_view)
        waitFor { action.performClick(); shadowOf(viewer).peekNextStartedActivity() != null }
        val video = Robolectric.buildActivity(VideoActivity::class.java, shadowOf(viewer).nextStartedActivity).setup().get()
        // The player gets its item asynchronously, so this waits until one is set.
        waitFor { player(video.window.decorView)?.currentMediaItem != null }
        assertEquals("https://img.example/stories/gb-lookbook-1.mp4", player(video.window.decorView)!!.currentMediaItem!!.uri.toString())
    }

    /**
     * Set by openFirstStory. aStorySeenIsStoredAndTheRowShowsItAsSeen uses it as the request when
     * it passes the viewer's result back.
     */
    private var storiesIntent: Intent? = null

    /**
     * Reaches app 1's home stories carousel in the live catalogue. story is the index in the row
     * and card is the index within that story's cards. Edits made through it must come before
     * openFirstStory.
     */
    private fun card(story: Int, card: Int) = server.catalogue().getAsJsonObject("apps").getAsJsonObject("1")
        .getAsJsonObject("storiesCarousels").getAsJsonArray("home")[story].asJsonObject.getAsJsonArray("cards")[card].asJsonObject

    /**
     * Searches the view tree depth-first for the first PlayerView and returns its player, or null
     * if the tree has none.
     */
    private fun player(view: View): Player? = when (view) {
        is PlayerView -> view.player
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { player(view.getChildAt(it)) }
        else -> null
    }

    /** Opens the shell and taps a story of the row: the viewer the stories screen hands over to. */
    private fun openFirstStory(position: Int = 0): Pair<RbBottomNavigationActivity, Activity> {
        select("GB")
        // nextScreen waits for the splash's start, and the shell is built from that intent.
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, nextScreen()).setup().get()
        val rows = storyRows(shell)
        // Waits for at least three rows, since the tests tap up to position 2 and check three
        // rows.
        waitFor { rows.childCount >= 3 }
        rows.getChildAt(position).performClick()
        // Kept in the field for a later receiveResult.
        storiesIntent = shadowOf(shell).nextStartedActivity
        assertEquals(StoriesActivity::class.java.name, storiesIntent!!.component!!.className)
        val handOver = Robolectric.buildActivity(StoriesActivity::class.java, storiesIntent).setup().get()
        // StoriesActivity starts the viewer as soon as it is created.
        val viewerIntent = shadowOf(handOver).nextStartedActivity
        assertEquals(RbStoriesActivity::class.java.name, viewerIntent.component!!.className)
        // Pages' timers run only as the test lets the clock move (waitFor), not on every idle.
        ShadowChoreographer.setPaused(true)
        return shell to Robolectric.buildActivity(RbStoriesActivity::class.java, viewerIntent).setup().get()
    }

    /**
     * Waits for the carousel view, then takes its first child as the RecyclerView.
     */
    private fun storyRows(shell: RbBottomNavigationActivity): RecyclerView {
        var row: StoriesCarouselView? = null
        waitFor { row = shell.findViewById(R.id.storiesCarouselView); row != null }
        return row!!.getChildAt(0) as RecyclerView
    }

    /**
     * A row counts as seen when the second child of its LinearLayout is visible.
     */
    private fun seen(rows: RecyclerView, position: Int): Boolean =
        ((rows.getChildAt(position) as LinearLayout).getChildAt(1)).visibility == View.VISIBLE

    private fun url(intent: Intent): String = intent.extras!!.keySet()
        .map { intent.extras!!.get(it) }.filterIsInstance<String>().first { it.startsWith("https://") }
}
