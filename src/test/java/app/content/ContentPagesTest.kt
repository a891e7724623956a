/*
 * Follows a content-page deep link from the splash to the page list and then to a page's detail,
 * in the US app against a local BackendServer. The test first passes the US onboarding, then
 * starts the splash with the link and collects every intent the splash starts until the list's
 * intent appears. It checks the list's rows, title and server request, then clicks the Size guide
 * row. Finally it checks that the detail screen hands its HTML to the WebView through
 * loadDataWithBaseURL.
 */
package app.content

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import app.application.R
import app.start.Launch.nextScreen
import app.start.Launch.select
import app.start.Launch.texts
import app.start.Launch.waitFor
import backend.BackendServer
import com.obvador.app.client.presentation.splash.view.RbSplashActivity
import com.obvador.app.platform.view.main.onboarding.OnboardingActivity
import com.obvador.app.platform.view.page.ModularPageListActivity
import com.obvador.app.platform.view.page.PageDetailActivity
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

/**
 * Content pages: a page list link (Section.List) that the splash opens, its rows from the
 * stand-in backend, and a row opening its page's detail (Section.Details).
 */
@RunWith(RobolectricTestRunner::class)
class ContentPagesTest {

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
    fun aPageLinkListsThePagesRowsAndARowOpensItsDetail() {
        select("US")
        // The US shows its onboarding on the first start; once passed, a start follows its link.
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, nextScreen()).setup().get()
        // Passing onboarding here lets the later splash follow the link instead of showing
        // onboarding again.
        onboarding.requireViewById<Button>(R.id.actionButton).performClick()
        // The title query parameter becomes the list screen's title, checked below.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("app://pages/204?title=Customer%20service"))
        val splash = Robolectric.buildActivity(RbSplashActivity::class.java, link).setup().get()
        val started = mutableListOf<Intent>()
        waitFor {
            // nextStartedActivity removes each intent it returns and gives null once the queue is
            // empty, so this drains everything started so far. The started list keeps intents
            // popped on earlier polls.
            generateSequence { shadowOf(splash).nextStartedActivity }.forEach { started += it }
            started.any { it.component?.className == ModularPageListActivity::class.java.name }
        }
        // single requires that the list screen was started exactly once.
        val listIntent = started.single { it.component?.className == ModularPageListActivity::class.java.name }

        val list = Robolectric.buildActivity(ModularPageListActivity::class.java, listIntent).setup().get()
        waitFor { texts(list.window.decorView).containsAll(listOf("Size guide", "Help")) }
        assertEquals("Customer service", list.title)
        assertTrue("GET /pages/2/204" in server.requests())

        (find(list.window.decorView, "Size guide")!!.parent as View).performClick()
        val detailIntent = shadowOf(list).nextStartedActivity
        assertEquals(PageDetailActivity::class.java.name, detailIntent.component!!.className)
        val detail = Robolectric.buildActivity(PageDetailActivity::class.java, detailIntent).setup().get()
        val page = detail.requireViewById<WebView>(R.id.page_detail_web_view)
        // The detail's HTML is passed to loadDataWithBaseURL rather than loaded by URL, so the
        // shadow's recorded data is checked.
        waitFor { shadowOf(page).lastLoadDataWithBaseURL?.data?.contains("Sizes run true to fit") == true }
        assertEquals("Size guide", detail.title)
        assertTrue("GET /pages/2/205" in server.requests())
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given text,
     * visiting children in order, or null if there is none.
     */
    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
