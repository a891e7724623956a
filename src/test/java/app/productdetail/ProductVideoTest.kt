/*
 * Opens product P2001's detail activity against a local BackendServer and checks that tapping its
 * video view shows a video fragment whose ExoPlayer holds the product's video URL. The fragment is
 * matched by its simple class name rather than by type. The player is found by a depth-first
 * search of that fragment's view tree. setUp and tearDown keep the same order as the other detail
 * tests: server and market before the activity, Koin stopped before the server.
 */
package app.productdetail

import android.view.View
import android.view.ViewGroup
import app.start.Launch.select
import app.start.Launch.waitFor
import backend.BackendServer
import com.google.android.exoplayer2.ui.PlayerView
import com.obvador.platform.view.product.detail.ui.ProductDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The detail screen's video view opens the product's video (actionToVideoFragment to
 * PoqPdpVideoFragment), whose player is given the video URL of the product's data.
 */
@RunWith(RobolectricTestRunner::class)
class ProductVideoTest {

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
    fun theVideoViewOpensThePlayerWithTheProductsVideo() {
        val intent = ProductDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "P2001", "L2001", "test", null, false)
        val detail = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()
        val host = detail.supportFragmentManager.primaryNavigationFragment!!
        // The view opens the video once the product (and its video) is loaded.
        waitFor {
            // The tap is repeated on every poll, since a tap before loading opens nothing; ?.
            // skips polls before the view is in the tree.
            detail.findViewById<View>(com.revolutionbeauty.revolutionbeauty.R.id.video_view)?.performClick()
            // The wait ends at the first poll where the fragment has a view, so no further taps
            // are made after it opens.
            host.childFragmentManager.fragments.any { it.javaClass.simpleName == "PoqPdpVideoFragment" && it.view != null }
        }
        // single fails the test if the repeated taps opened more than one video fragment.
        val video = host.childFragmentManager.fragments.single { it.javaClass.simpleName == "PoqPdpVideoFragment" }
        // Both !! fail if the fragment has no PlayerView or the view has no player attached.
        val player = find(video.requireView(), PlayerView::class.java)!!.player!!
        // currentMediaItem's URI is the URL the player was handed, the one in the product's data.
        assertEquals("https://img.example/products/gb-2001.mp4", player.currentMediaItem!!.uri.toString())
    }

    /**
     * Depth-first view search: the view itself first, then its children in index order; null when
     * nothing matches.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }
}
