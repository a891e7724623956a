/*
 * Checks the first onboarding screen, which the splash opens for the US. openOnboarding selects
 * the US, asserts the splash chose OnboardingActivity and waits until its pager holds three pages.
 * The tests then step through the pages reading the texts of the resumed fragment, tap the action
 * button, and check that a later start skips onboarding.
 */
package app.onboarding

import android.widget.Button
import androidx.viewpager.widget.ViewPager
import application.R
import app.start.Launch.nextScreen
import app.start.Launch.select
import app.start.Launch.texts
import app.start.Launch.waitFor
import backend.BackendServer
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity
import com.obvador.app.platform.view.main.onboarding.OnboardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The onboarding the splash opens on the first start in a country that has it (the US): the legacy
 * screen, its pages from the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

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
    fun itShowsTheCountrysPagesInOrderAndItsButtonLandsOnTheHomeShell() {
        val screen = openOnboarding()
        val pager = screen.requireViewById<ViewPager>(R.id.viewPager)
        val titles = (0 until 3).map { page ->
            pager.currentItem = page
            waitFor { currentPageTexts(screen).isNotEmpty() }
            currentPageTexts(screen).first()
        }
        assertEquals(listOf("Welcome", "Free delivery", "You're all set"), titles)

        screen.requireViewById<Button>(R.id.actionButton).performClick()
        // The action button leads to the client's home shell.
        assertEquals(RbBottomNavigationActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun onboardingIsShownOnce() {
        openOnboarding().requireViewById<Button>(R.id.actionButton).performClick()
        // A second splash run after the click goes straight to the shell, so the seen state
        // persists.
        assertEquals(RbBottomNavigationActivity::class.java.name, nextScreen().component!!.className)
    }

    private fun openOnboarding(): OnboardingActivity {
        select("US")
        val intent = nextScreen()
        assertEquals(OnboardingActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        waitFor { screen.requireViewById<ViewPager>(R.id.viewPager).adapter?.count == 3 }
        return screen
    }

    private fun currentPageTexts(screen: OnboardingActivity): List<String> =
        screen.supportFragmentManager.fragments.filter { it.isResumed }.flatMap { texts(it.requireView()) }
}
