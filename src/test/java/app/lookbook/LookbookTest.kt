/*
 * Follows a lookbook link from the splash to LookbookActivity and checks what its fragment draws.
 * openLookbook selects GB, builds the splash with the link, gathers every intent the splash starts
 * and builds the lookbook screen from the one naming it. The tests then read the fragment's image
 * container, where each image is a FrameLayout with the picture first and its hotspot views after,
 * and follow a hotspot into LookbookBottomSheet and a product card into the detail screen.
 */
package app.lookbook

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.start.Launch.select
import app.start.Launch.texts
import app.start.Launch.waitFor
import backend.BackendServer
import com.obvador.app.client.presentation.splash.view.RbSplashActivity
import com.obvador.app.platform.view.lookbook.LookbookActivity
import com.obvador.app.platform.view.lookbook.LookbookBottomSheet
import com.obvador.app.platform.view.lookbook.LookbookFragment
import com.obvador.platform.view.product.detail.ui.ProductDetailActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.obvador.platform.view.productdetailcarousel.R

/**
 * The LookBook link opens the lookbook: its images with their hotspots, each naming its product; a
 * hotspot opens the sheet of its image's products, and a product opens its detail screen.
 */
@RunWith(RobolectricTestRunner::class)
class LookbookTest {

    private val server = BackendServer(BackendServer.defaultCatalogue())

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
    fun anUnknownLookbookShowsTheServersError() {
        val lookbook = openLookbook("99")
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog shows the server's own message, naming the lookbook id and the app.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("No lookbook 99 for app 1"))
        // The image container is the first child of the fragment's root; for an unknown id it
        // stays empty.
        assertEquals(0, ((lookbook.supportFragmentManager.fragments.filterIsInstance<LookbookFragment>().single().requireView() as ViewGroup).getChildAt(0) as ViewGroup).childCount)
    }

    @Test
    fun aLookbookLinkShowsItsImagesWithTheirHotspots() {
        val lookbook = openLookbook("7")
        // The title comes from the link's decoded title parameter, not from the server.
        assertEquals("Winter looks", lookbook.title)
        val fragment = lookbook.supportFragmentManager.fragments.filterIsInstance<LookbookFragment>().single()
        val images = ((fragment.requireView() as ViewGroup).getChildAt(0) as ViewGroup)
        waitFor { images.childCount == 2 }
        // The screen must have fetched lookbook 7 of app 1.
        assertTrue("GET /lookbooks/1/7" in server.requests())
        // The first image has two hotspots (its image and two dots), the second one.
        assertEquals(listOf(3, 2), (0 until 2).map { (images.getChildAt(it) as FrameLayout).childCount })
        // Children from index 1 on are hotspots; their content descriptions give product
        // references in image order.
        assertEquals(listOf("L2001", "L2002", "L2003"), (0 until 2).flatMap { image ->
            (images.getChildAt(image) as FrameLayout).let { frame -> (1 until frame.childCount).map { frame.getChildAt(it).contentDescription.toString() } }
        })
        // Tapping the second hotspot lists its product first, then the image's other one.
        (images.getChildAt(0) as FrameLayout).getChildAt(2).performClick()
        // The sheet is added as a child fragment under the tag "LookbookBottomSheet".
        waitFor { fragment.childFragmentManager.findFragmentByTag("LookbookBottomSheet") != null }
        val sheet = fragment.childFragmentManager.findFragmentByTag("LookbookBottomSheet") as LookbookBottomSheet
        waitFor { texts(sheet.requireView()).containsAll(listOf("Wide-leg trousers", "Ribbed knit jumper")) }
        // R here is the product-detail-carousel module's; its error view must stay hidden once
        // products load.
        assertEquals(View.GONE, sheet.requireView().findViewById<View>(R.id.product_detail_carousel_error_screen)!!.visibility)
        // The card list's id comes from the uicomponents module's R.
        val cards = sheet.requireView().findViewById<RecyclerView>(uicomponents.R.id.productRecyclerView)!!
        cards.getChildAt(0).performClick()
        assertEquals(ProductDetailActivity::class.java.name, shadowOf(lookbook).nextStartedActivity.component?.className)
    }

    /** The LookBook link of lookbook [id], followed from the splash to the lookbook screen. */
    private fun openLookbook(id: String): LookbookActivity {
        select("GB")
        // The id goes into the query, and the title is URL-encoded, so the screen shows it with a
        // space.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("app://lookbook?lookbook_id=$id&title=Winter%20looks"))
        val splash = Robolectric.buildActivity(RbSplashActivity::class.java, link).setup().get()
        val started = mutableListOf<Intent>()
        // Intents are consumed as they are read, so each one is kept across rounds until the
        // lookbook intent shows up.
        waitFor {
            generateSequence { shadowOf(splash).nextStartedActivity }.forEach { started += it }
            started.any { it.component?.className == LookbookActivity::class.java.name }
        }
        // single() requires exactly one intent naming LookbookActivity.
        return Robolectric.buildActivity(LookbookActivity::class.java,
            started.single { it.component?.className == LookbookActivity::class.java.name }).setup().get()
    }
}
