package app.wishlist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.AndroidKeyStoreStandIn
import app.product.model.SearchType
import app.start.Launch.nextScreen
import app.start.Launch.select
import app.start.Launch.texts
import app.start.Launch.waitFor
import backend.BackendServer
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity
import com.obvador.platform.view.cymetia.R
import com.obvador.platform.view.cymetia.ui.BaseCymeTiaScreen
import com.obvador.platform.view.cymetia.ui.PoqCymeTiaView
import com.yuyakaido.android.cardstackview.CardStackView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The swipe-to-like screen (PoqCymeTiaView in a BaseCymeTiaScreen; nothing in the app opens it, so
 * the test puts it in the home shell): it deals the backend search's products as cards, a right
 * swipe saves the card's product to the wishlist, a left swipe skips it, and a swiped card isn't
 * dealt again when the screen is opened again.
 */
@RunWith(RobolectricTestRunner::class)
class SwipeToLikeTest {

    private val server = BackendServer(BackendServer.defaultCatalogue())

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        server.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun theScreenDealsTheSearchsProductsARightSwipeSavesOneALeftSwipeSkipsOne() {
        select("GB")
        val screen = open(nextScreen())
        val cards = screen.requireViewById<CardStackView>(R.id.card_stack_view)
        waitFor { texts(cards).containsAll(listOf("Ribbed knit jumper", "39.00")) }

        screen.requireViewById<View>(R.id.like_button).performClick()
        waitFor { server.requests().contains("POST /wishlist/ids") }
        waitFor { !texts(cards).contains("Ribbed knit jumper") && texts(cards).isNotEmpty() }

        // The card now on top (the liked product leaves the deck, so which one follows depends on
        // when the deck is updated) is skipped without a save.
        val top = { texts(cards.getChildAt(cards.childCount - 1)) }
        val skipped = top()
        screen.requireViewById<View>(R.id.dislike_button).performClick()
        waitFor { top() != skipped }
        assertEquals(1, server.requests().count { it == "POST /wishlist/ids" })
    }

    @Test
    fun aSwipedCardIsNotDealtAgain() {
        select("GB")
        val shellIntent = nextScreen()
        val screen = open(shellIntent)
        val cards = screen.requireViewById<CardStackView>(R.id.card_stack_view)
        waitFor { texts(cards).contains("Ribbed knit jumper") }
        screen.requireViewById<View>(R.id.dislike_button).performClick()
        waitFor { !texts(cards).contains("Ribbed knit jumper") }

        val again = open(shellIntent).requireViewById<CardStackView>(R.id.card_stack_view)
        waitFor { texts(again).contains("Wide-leg trousers") }
        assertEquals(false, texts(again).contains("Ribbed knit jumper"))
    }

    /** The home shell with the swipe-to-like screen over it; the screen's view. */
    private fun open(shellIntent: Intent): View {
        val shell = Robolectric.buildActivity(RbBottomNavigationActivity::class.java, Intent(shellIntent)).setup().get()
        val screen = SwipeToLikeScreen()
        shell.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return screen.requireView()
    }
}

/** The plainest screen over BaseCymeTiaScreen: a PoqCymeTiaView dealing the search "Obvador". */
class SwipeToLikeScreen : BaseCymeTiaScreen() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PoqCymeTiaView(requireContext(), null).also { it.setUp(SearchType.Query("Obvador")) }

    override fun onTabReselected() {
        // Nothing to do.
    }
}
