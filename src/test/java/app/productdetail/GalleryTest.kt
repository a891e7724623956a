/*
 * Opens P2001's detail screen and waits for its gallery pager to hold two images. It then moves to
 * the second page, taps that image, and checks that the full-screen gallery opens at the same
 * index. The pager and the full-screen fragment are searched for again inside each waitFor
 * condition, because they only appear after asynchronous loading and navigation. find walks the
 * view tree depth first, and pages collects the first ImageView under each pager child.
 */
package app.productdetail

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.navigation.fragment.NavHostFragment
import app.start.Launch.select
import app.start.Launch.waitFor
import backend.BackendServer
import com.obvador.platform.view.product.detail.ui.ProductDetailActivity
import com.obvador.platform.view.product.gallery.fullscreengallery.ui.PoqFullScreenGalleryFragment
import com.obvador.platform.view.product.gallery.fullscreengallery.ui.PoqFullScreenGalleryViewPager
import com.obvador.platform.view.product.gallery.productgallery.ui.PoqGalleryViewPager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The detail screen's gallery pages the product's images; a tapped one opens full screen. */
@RunWith(RobolectricTestRunner::class)
class GalleryTest {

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

    @Test
    fun theDetailGalleryPagesTheImagesAndATappedOneOpensFullScreenAtIt() {
        val intent = ProductDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "P2001", "L2001", "test", null, false)
        val detail = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()
        val host = detail.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // Reassigned on each evaluation of the condition, so after the wait it holds the pager
        // that satisfied the condition.
        var pager: PoqGalleryViewPager? = null
        waitFor { pager = find(detail.window.decorView, PoqGalleryViewPager::class.java); pager?.adapter?.count == 2 }
        // Index 1 is the second image. The full-screen pager must report this same index at the
        // end.
        pager!!.currentItem = 1
        // The ViewPager may not have attached the second page's view yet, so the test waits for a
        // page whose transitionName matches the back image before tapping it.
        waitFor { pages(pager!!).any { it.transitionName == "https://img.example/products/gb-2001-back.jpg" } }
        pages(pager!!).single { it.transitionName == "https://img.example/products/gb-2001-back.jpg" }.performClick()

        var fullScreen: PoqFullScreenGalleryFragment? = null
        // The full-screen gallery is added as a child of the NavHostFragment. Its view must exist
        // before it can be searched.
        waitFor { fullScreen = host.childFragmentManager.fragments.filterIsInstance<PoqFullScreenGalleryFragment>().singleOrNull(); fullScreen?.view != null }
        val fullPager = find(fullScreen!!.requireView(), PoqFullScreenGalleryViewPager::class.java)!!
        waitFor { fullPager.adapter?.count == 2 }
        // The full-screen gallery must start on the tapped image, not on the first one.
        assertEquals(1, fullPager.currentItem)
    }

    private fun pages(pager: ViewGroup): List<ImageView> =
        (0 until pager.childCount).mapNotNull { find(pager.getChildAt(it), ImageView::class.java) }

    /**
     * Depth-first search: it returns the view itself if it is of the type, otherwise the first
     * match among its children in child order, or null if there is none.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }
}
