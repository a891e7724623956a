/*
 * Runs the same flow for the newer onboarding, turned on by replacing AppResources' shared
 * instance so the ONBOARDING_V2 flag reads true. The test walks the three pages, checking each
 * fragment's class and first text, then the default page's skip button, the account page's login
 * button and the get-started button, and finally that a later start goes straight to the shell.
 * tearDown puts back a plain AppResources so the flag doesn't leak into other tests.
 */
package app.onboarding

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.application.FeatureFlags
import app.application.R
import app.onboarding.view.AccountOnboardingFragment
import app.onboarding.view.DefaultOnboardingFragment
import app.onboarding.view.GetStartedOnboardingFragment
import app.resources2.AppResources
import app.start.Launch.nextScreen
import app.start.Launch.select
import app.start.Launch.texts
import app.start.Launch.waitFor
import backend.BackendServer
import com.obvador.app.client.presentation.main.view.RbBottomNavigationActivity
import com.obvador.app.platform.view.account.login.LoginActivity
import com.obvador.platform.view.content.onboarding.view.OnboardingActivity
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
 * The newer onboarding (useNewOnboarding on): the US pages of assets/onboarding/us.json.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingV2Test {

    private val server = BackendServer(BackendServer.defaultCatalogue())

    @Before
    fun setUp() {
        server.start(BackendServer.DEFAULT_PORT)
        // The subclass answers true for ONBOARDING_V2 and defers every other id to the default
        // lookup.
        AppResources.setSharedInstance(object : AppResources() {
            override fun getBoolean(context: Context, booleanId: Int): Boolean =
                booleanId == FeatureFlags.ONBOARDING_V2 || super.getBoolean(context, booleanId)
        })
    }

    @After
    fun tearDown() {
        // Restores the default shared instance before Koin stops.
        AppResources.setSharedInstance(AppResources())
        stopKoin()
        server.stop()
    }

    @Test
    fun itShowsThePagesInOrderTheAccountPageOpensLoginAndGetStartedLandsOnTheShellOnce() {
        select("US")
        val intent = nextScreen()
        // This OnboardingActivity is the content module's, not the one the first onboarding test
        // opens.
        assertEquals(OnboardingActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        val pager = screen.requireViewById<ViewPager>(R.id.viewPager)
        waitFor { pager.adapter?.count == 3 }
        val pages = (0 until 3).map { page ->
            pager.currentItem = page
            waitFor { currentPage(screen) != null }
            // Each page is recorded as its fragment class paired with its first text.
            currentPage(screen)!!.let { it::class to texts(it.requireView()).first() }
        }
        assertEquals(
            listOf(
                DefaultOnboardingFragment::class to "Welcome",
                AccountOnboardingFragment::class to "Create an account",
                GetStartedOnboardingFragment::class to "You're all set"
            ),
            pages
        )

        pager.currentItem = 0
        waitFor { currentPage(screen) is DefaultOnboardingFragment }
        // The default page's skip button shows as its data says (skipButton: true).
        assertEquals(View.VISIBLE, currentPage(screen)!!.requireView().requireViewById<View>(R.id.onboarding_skip_button).visibility)

        pager.currentItem = 1
        waitFor { currentPage(screen) is AccountOnboardingFragment }
        currentPage(screen)!!.requireView().requireViewById<View>(R.id.onboarding_login_button).performClick()
        // Drains every started intent: the login button starts both the shell and LoginActivity,
        // and the set comparison ignores their order.
        val started = generateSequence { shadowOf(screen).nextStartedActivity }.map { it.component!!.className }.toSet()
        assertEquals(setOf(RbBottomNavigationActivity::class.java.name, LoginActivity::class.java.name), started)

        pager.currentItem = 2
        waitFor { currentPage(screen) is GetStartedOnboardingFragment }
        currentPage(screen)!!.requireView().requireViewById<View>(R.id.onboarding_get_started_button).performClick()
        // peek doesn't consume, so the next line still reads that intent.
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(RbBottomNavigationActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // The next start doesn't show onboarding again.
        assertEquals(RbBottomNavigationActivity::class.java.name, nextScreen().component!!.className)
    }

    private fun currentPage(screen: OnboardingActivity): Fragment? =
        screen.supportFragmentManager.fragments.singleOrNull { it.isResumed && it.view != null }
}
