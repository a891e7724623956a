/*
 * Opens product P2001's detail activity and follows its rating view into the review list, checking
 * the first page's content and the page fetched on scroll. The rating view, the review fragment
 * and its RecyclerView are found in turn. Each is found only after a waitFor poll, since each
 * depends on data loaded from the BackendServer. The server's request log then shows how many
 * review pages were fetched.
 */
package app.productdetail

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.start.Launch.select
import app.start.Launch.texts
import app.start.Launch.waitFor
import backend.BackendServer
import com.obvador.platform.view.product.detail.ui.ProductDetailActivity
import com.obvador.platform.view.product.review.ui.PoqReviewView
import com.obvador.platform.view.product.reviewdetail.ui.PoqReviewDetailFragment
import com.obvador.platform.view.product.reviewdetail.ui.PoqReviewDetailView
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
 * The detail screen's rating opens the product's reviews (PoqReviewDetailFragment through
 * product_detail_navigation), paged from the stand-in's GET reviews.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewsTest {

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
    fun theRatingOpensTheProductsReviewsPageByPage() {
        // P2001 has twelve reviews in the catalogue.
        val intent = ProductDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "P2001", "L2001", "test", null, false)
        val detail = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()
        val host = detail.supportFragmentManager.primaryNavigationFragment!!
        var rating: PoqReviewView? = null
        // The wait checks visibility as well as presence, because the rating view can be in the
        // tree before it is shown.
        waitFor { rating = find(detail.window.decorView, PoqReviewView::class.java); rating?.visibility == View.VISIBLE }
        // The rating shows only the review count, in brackets.
        assertEquals(listOf("(12)"), texts(rating!!))
        rating!!.performClick()

        var reviews: PoqReviewDetailView? = null
        waitFor {
            // The review screen is a child fragment of the navigation host; the poll needs both
            // the fragment's view and the review view inside it.
            reviews = host.childFragmentManager.fragments.filterIsInstance<PoqReviewDetailFragment>().singleOrNull()
                ?.view?.let { find(it, PoqReviewDetailView::class.java) }
            // Ends when the first review's title, author and body are all shown, which means the
            // first page has been bound.
            reviews?.let { texts(it) }?.containsAll(listOf("Soft and warm", "Amy", "Lovely soft knit, true to size.")) == true
        }
        // The first page holds ten of the twelve reviews; the rest come as the list nears its end.
        val list = find(reviews!!, RecyclerView::class.java)!!
        // Waits until the adapter reports all twelve positions before scrolling to the last of
        // them.
        waitFor { list.adapter!!.itemCount == 12 }
        // Index 11 is the twelfth and last review, near enough the end for the next page to be
        // asked for.
        list.scrollToPosition(11)
        // Warm enough is a review expected from the second page.
        waitFor { texts(reviews!!).contains("Warm enough") }
        // Exactly two review requests: the first page and the one fetched on scroll; any repeated
        // fetch would make three.
        assertEquals(2, server.requests().count { it == "GET /reviews" })
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }
}
